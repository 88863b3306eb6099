// Stand-in for Minecraft's BlockItem; its placing is not rebuilt.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockItem {
	protected abstract boolean placeBlock(BlockPlaceContext context, BlockState state);
}
