// Stand-in for Fabric API's ServerMessageEvents.
package net.fabricmc.fabric.api.message.v1;

import java.util.*;

import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerPlayer;

public final class ServerMessageEvents {
	public static final Event CHAT_MESSAGE = new Event();

	public interface ChatMessage {
		/**
		 * Fabric API types params as ChatType.Bound; this stub accepts any Object.
		 */
		void onChatMessage(PlayerChatMessage message, ServerPlayer sender, Object params);
	}

	public static class Event {
		private final List<ChatMessage> listeners = new ArrayList<>();

		public void register(ChatMessage listener) {
			listeners.add(listener);
		}

		public ChatMessage invoker() {
			return (message, sender, params) -> listeners.forEach(l -> l.onChatMessage(message, sender, params));
		}
	}
}
