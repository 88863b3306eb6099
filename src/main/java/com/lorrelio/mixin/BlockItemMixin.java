/*
 * Runs after each return of BlockItem.placeBlock and, only on a true result, reports the level,
 * clicked position, state and player to FirstBlockTracker.
 */
package com.lorrelio.mixin;

import com.lorrelio.FirstBlockTracker;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Hands each block that a {@link BlockItem} placed to {@link FirstBlockTracker}. */
@Mixin(BlockItem.class)
public abstract class BlockItemMixin {

	@Inject(method = "placeBlock", at = @At("RETURN"))
	private void firstblock$onPlaceBlock(BlockPlaceContext context, BlockState state, CallbackInfoReturnable<Boolean> cir) {
		// A false result means no block was set, so a failed placement is not reported.
		if (cir.getReturnValue()) {
			FirstBlockTracker.onBlockPlaced(context.getLevel(), context.getClickedPos(), state, context.getPlayer());
		}
	}
}
