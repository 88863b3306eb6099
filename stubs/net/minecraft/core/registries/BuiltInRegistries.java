// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>();

	public static final class Registry<T> {
		private final Map<Identifier, T> byId = new HashMap<>();
		private final Map<T, Identifier> ids = new HashMap<>();

		public T register(Identifier id, T value) {
			byId.put(id, value);
			ids.put(value, id);
			return value;
		}

		public Optional<T> getOptional(Identifier id) {
			return Optional.ofNullable(byId.get(id));
		}

		/**
		 * Unregistered values give null; the game's block registry returns its default key.
		 */
		public Identifier getKey(T value) {
			return ids.get(value);
		}
	}
}
