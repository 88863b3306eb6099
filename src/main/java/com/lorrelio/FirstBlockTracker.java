package com.lorrelio;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Server-side bookkeeping: notice every block placement and remember the first one ever recorded.
 */
public final class FirstBlockTracker {

	private FirstBlockTracker() {
	}

	/**
	 * Sees every block placement; records it if it's the first of the world.
	 *
	 * <p>The {@code instanceof ServerLevel} guard makes calls for non-server levels no-ops. The
	 * record itself lives on the overworld, so one placement anywhere in the world claims it —
	 * later placements in any dimension are ignored.
	 */
	public static void onBlockPlaced(Level level, BlockPos pos, BlockState state, Player player) {
		// Client-side levels return here before touching any server data.
		if (!(level instanceof ServerLevel serverLevel)) {
			return;
		}

		FirstBlockData data = FirstBlockData.get(serverLevel.getServer());
		// This skips the registry lookup and the record building on every placement after the
		// first.
		if (data.placement().isPresent()) {
			return; // already have the world's first block — skip the rest of the work
		}

		FirstBlockData.Placement placement = new FirstBlockData.Placement(
				serverLevel.dimension(),
				pos.immutable(),
				BuiltInRegistries.BLOCK.getKey(state.getBlock()),
				Optional.ofNullable(player).map(p -> p.getName().getString()),
				serverLevel.getGameTime()
		);

		// Only log when this call actually claimed the record.
		if (data.recordIfFirst(placement)) {
			FirstBlock.LOGGER.info("Recorded the world's first block: {} at {}", placement.block(), pos);
		}
	}
}
