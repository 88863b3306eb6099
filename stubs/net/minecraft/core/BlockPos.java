// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import com.mojang.serialization.Codec;

public record BlockPos(int x, int y, int z) {
	public static final Codec<BlockPos> CODEC = new Codec<>(p -> new int[] {p.x, p.y, p.z}, data -> {
		int[] xyz = (int[]) data;
		return new BlockPos(xyz[0], xyz[1], xyz[2]);
	});

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	/**
	 * Returns this; Minecraft's MutableBlockPos returns a copy.
	 */
	public BlockPos immutable() {
		return this;
	}
}
