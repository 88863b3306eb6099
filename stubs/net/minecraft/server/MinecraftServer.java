// Stand-in for Minecraft's MinecraftServer; it runs no game.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
	private final Path worldFolder;

	public MinecraftServer(Path worldFolder) {
		this.worldFolder = worldFolder;
	}

	public ServerLevel overworld() {
		return getLevel(Level.OVERWORLD);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		// Unknown keys create a level here; the game returns null.
		return levels.computeIfAbsent(dimension, d -> new ServerLevel(this, d, worldFolder));
	}
}
