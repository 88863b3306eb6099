// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.*;

public class Block {
	private final String name;

	public Block(String name) {
		this.name = name;
	}

	/**
	 * A literal here; the game returns a translatable name.
	 */
	public MutableComponent getName() {
		return Component.literal(name);
	}
}
