package com.lorrelio;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * The world's first recorded block placement, persisted in the overworld's
 * {@link SavedData} so it survives restarts. Recorded at most once — see {@link #recordIfFirst}.
 */
public class FirstBlockData extends SavedData {

	/**
	 * Everything remembered about a block placement.
	 *
	 * @param dimension which dimension the block went into
	 * @param pos       where the block was placed
	 * @param block     which block it was (look it up in {@code BuiltInRegistries.BLOCK})
	 * @param placedBy  the player who placed it, if known
	 * @param gameTime  the game time of placement
	 */
	public record Placement(ResourceKey<Level> dimension, BlockPos pos, Identifier block,
							Optional<String> placedBy, long gameTime) {

		/**
		 * These field names are the keys in the save. Renaming one stops existing saves from
		 * loading it. When no player is known, "placed_by" is simply left out.
		 */
		public static final Codec<Placement> CODEC = RecordCodecBuilder.create(i -> i.group(
				Level.RESOURCE_KEY_CODEC.fieldOf("dimension").forGetter(Placement::dimension),
				BlockPos.CODEC.fieldOf("pos").forGetter(Placement::pos),
				Identifier.CODEC.fieldOf("block").forGetter(Placement::block),
				Codec.STRING.optionalFieldOf("placed_by").forGetter(Placement::placedBy),
				Codec.LONG.fieldOf("game_time").forGetter(Placement::gameTime)
		).apply(i, Placement::new));

		/** The 1-based day (Minecraft day) the placement was made. */
		public long day() {
			// Each Minecraft day is 24000 ticks. Game times 0 to 23999 give day 1, 24000 gives day
			// 2, and 50000 gives day 3.
			return gameTime / 24_000L + 1;
		}
	}

	/**
	 * An empty record writes no "first_block" key, and loading data without that key gives an
	 * empty record.
	 */
	public static final Codec<FirstBlockData> CODEC = RecordCodecBuilder.create(i -> i.group(
			Placement.CODEC.optionalFieldOf("first_block").forGetter(d -> d.placement)
	).apply(i, FirstBlockData::new));

	public static final SavedDataType<FirstBlockData> TYPE = new SavedDataType<>(
			Identifier.fromNamespaceAndPath(FirstBlock.MOD_ID, "first_block"),
			FirstBlockData::new,
			CODEC,
			DataFixTypes.SAVED_DATA_RANDOM_SEQUENCES
	);

	private Optional<Placement> placement;

	public FirstBlockData() {
		this(Optional.empty());
	}

	private FirstBlockData(Optional<Placement> placement) {
		this.placement = placement;
	}

	/** The shared record, kept in the overworld's {@link SavedData} storage. */
	public static FirstBlockData get(MinecraftServer server) {
		// This always uses the overworld's storage, whatever dimension the caller is in, so each
		// world has one record. It is created empty on first access.
		return server.overworld().getDataStorage().computeIfAbsent(TYPE);
	}

	public Optional<Placement> placement() {
		return placement;
	}

	/**
	 * Records {@code candidate} as the world's first block, but only if nothing has been recorded yet.
	 *
	 * @return {@code true} if it became the first; {@code false} if an earlier placement already exists
	 */
	public boolean recordIfFirst(Placement candidate) {
		// Once a placement is set it is never replaced. Nothing shown here clears it.
		if (this.placement.isPresent()) {
			return false;
		}
		this.placement = Optional.of(candidate);
		// Without this mark the new record would not be saved and would be lost on restart.
		setDirty();
		return true;
	}
}
