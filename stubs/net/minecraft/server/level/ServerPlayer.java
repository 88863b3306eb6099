// Stand-in for Minecraft's ServerPlayer; it keeps what it was sent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final List<Component> received = new ArrayList<>();
	private final ServerLevel level;

	public ServerPlayer(ServerLevel level, String name) {
		super(name);
		this.level = level;
	}

	public ServerLevel level() {
		return level;
	}

	/**
	 * Kept here; the game sends it to the client.
	 */
	public void sendSystemMessage(Component message) {
		received.add(message);
	}
}
