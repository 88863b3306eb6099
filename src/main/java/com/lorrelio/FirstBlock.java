package com.lorrelio;

import java.util.Locale;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point for First Block.
 *
 * <p>Block placement is recorded by {@code FirstBlockTracker}; this class only wires up the
 * chat side — answering when a player asks "what was the first block?".
 *
 * <p>One overworld {@link FirstBlockData} is shared by the whole world, so the answer holds
 * across dimensions.
 *
 * @see FirstBlockTracker
 */
public class FirstBlock implements ModInitializer {
	public static final String MOD_ID = "firstblock";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/** The question, in lowercase words joined by single spaces. */
	private static final String QUESTION = "first block";

	@Override
	public void onInitialize() {
		// The reply goes only to the asker as a system message; the chat line itself is not
		// changed here.
		ServerMessageEvents.CHAT_MESSAGE.register((message, sender, params) -> {
			if (isQuestion(message.signedContent())) {
				sender.sendSystemMessage(answerFor(FirstBlockData.get(sender.level().getServer())));
			}
		});
	}

	/**
	 * Whether a chat line is "first block" followed by one or more question marks — tolerant of
	 * case, surrounding whitespace, multiple spaces between the words, and any number of {@code ?}.
	 */
	public static boolean isQuestion(String rawMessage) {
		// Lowercasing with Locale.ROOT keeps the match independent of the server's locale.
		// Example: "  First   BLOCK??" becomes "first block??".
		String normalized = rawMessage.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
		if (!normalized.startsWith(QUESTION)) {
			return false;
		}
		String tail = normalized.substring(QUESTION.length());
		// A bare "first block" has an empty tail and is rejected. "first block ?" is rejected
		// because the tail keeps its space, and "first blocks?" is rejected because of the 's'.
		return !tail.isEmpty() && tail.chars().allMatch(c -> c == '?');
	}

	/** The chat line answering for {@code data} — its recorded placement, or a word that there isn't one. */
	public static Component answerFor(FirstBlockData data) {
		Optional<FirstBlockData.Placement> placement = data.placement();
		if (placement.isEmpty()) {
			return tagged(Component.literal("No block has been placed in this world yet \u2014 the first one is still up for grabs.")
					.withStyle(ChatFormatting.GRAY));
		}
		FirstBlockData.Placement first = placement.get();

		MutableComponent line = Component.literal("The first block placed in this world was ")
				.withStyle(ChatFormatting.GRAY)
				.append(blockName(first.block()).withStyle(ChatFormatting.GOLD))
				.append(Component.literal(" at ").withStyle(ChatFormatting.GRAY))
				.append(coordinates(first.pos()))
				.append(Component.literal(" in the ").withStyle(ChatFormatting.GRAY))
				.append(Component.literal(dimensionName(first.dimension()).replaceFirst("^The ", "")).withStyle(ChatFormatting.GREEN));
		// This clause is left out when the placement had no player.
		first.placedBy().ifPresent(name -> line
				.append(Component.literal(", placed by ").withStyle(ChatFormatting.GRAY))
				.append(Component.literal(name).withStyle(ChatFormatting.YELLOW)));
		line.append(Component.literal(" on day " + first.day() + ".").withStyle(ChatFormatting.GRAY));

		return tagged(line);
	}

	private static MutableComponent tagged(Component body) {
		return Component.literal("[first block] ").withStyle(ChatFormatting.DARK_AQUA).append(body);
	}

	private static MutableComponent blockName(Identifier blockId) {
		// If an id is not in the registry, for example a block whose mod has been removed, the raw
		// id text is shown instead.
		return BuiltInRegistries.BLOCK.getOptional(blockId)
				.map(b -> b.getName())
				.orElseGet(() -> Component.literal(blockId.toString()));
	}

	/** Coordinates as plain text that copies itself to the clipboard when clicked. */
	private static MutableComponent coordinates(BlockPos pos) {
		// The copied text separates values with spaces, as in command coordinates ("10 64 -3"),
		// while the displayed text uses commas.
		String plain = pos.getX() + " " + pos.getY() + " " + pos.getZ();
		return Component.literal(pos.getX() + ", " + pos.getY() + ", " + pos.getZ())
				.withStyle(style -> style.withColor(ChatFormatting.AQUA)
						.withClickEvent(new ClickEvent.CopyToClipboard(plain))
						.withHoverEvent(new HoverEvent.ShowText(Component.literal("Click to copy " + plain))));
	}

	/** A readable dimension name: {@code minecraft:overworld} -> "Overworld", {@code minecraft:the_nether} -> "The Nether". */
	public static String dimensionName(ResourceKey<Level> dimension) {
		Identifier id = dimension.identifier();
		// Dimensions outside the minecraft namespace are shown as their full id, for example
		// "mymod:sky".
		if (!id.getNamespace().equals("minecraft")) {
			return id.toString();
		}
		StringBuilder pretty = new StringBuilder();
		for (String word : id.getPath().split("_")) {
			// Leading, trailing or doubled underscores produce empty pieces when split. Skipping
			// them keeps exactly one space between words.
			if (word.isEmpty()) {
				continue;
			}
			if (!pretty.isEmpty()) {
				pretty.append(' ');
			}
			pretty.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return pretty.toString();
	}
}
