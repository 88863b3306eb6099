/*
 * Tests the first-block feature without a running game and doubles as a runnable example. The
 * static block registers stone and calls FirstBlock's initializer once for the class. run scripts
 * a session on the stubs: a question before any placement, two placements passed straight to
 * FirstBlockTracker, two differently worded questions, a save, then the question again on a fresh
 * server over the same folder. ask pushes each line through the chat event and returns what the
 * sender was sent.
 */
package com.lorrelio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The tests, and the example: {@link #main} plays the host's part, as the tests do. */
public class FirstBlockTest {
	/**
	 * A registered block shows its name, Stone; an unregistered id shows raw, as gone:block does
	 * below.
	 */
	static final BlockState STONE = new BlockState(BuiltInRegistries.BLOCK.register(new Identifier("minecraft", "stone"), new Block("Stone")));
	static final BlockPos POS = new BlockPos(10, 64, -3);

	static {
		new FirstBlock().onInitialize();
	}

	@TempDir
	Path world;

	/** Runs on a world folder: the first argument, or a new temporary one. */
	public static void main(String[] args) throws Exception {
		run(args.length > 0 ? Path.of(args[0]) : Files.createTempDirectory("world"));
	}

	/** Returns the answers to each chat line. */
	static List<List<String>> run(Path world) throws Exception {
		MinecraftServer server = new MinecraftServer(world);
		ServerPlayer alex = new ServerPlayer(server.overworld(), "Alex");
		ServerPlayer steve = new ServerPlayer(server.getLevel(Level.NETHER), "Steve");
		List<String> before = ask(alex, "first block?");
		// Alex places at overworld game time 24 000, which the answer gives as day 2; time 23 999
		// gives day 1 below.
		server.overworld().setGameTime(24_000);
		System.out.println("Alex places stone in the overworld, Steve in the nether.");
		// BlockItemMixin makes these calls once Fabric Loader weaves it in, which can't happen here.
		FirstBlockTracker.onBlockPlaced(alex.level(), POS, STONE, alex);
		// Steve places later, yet his answer names Alex in the Overworld: only the first placement
		// is kept.
		FirstBlockTracker.onBlockPlaced(steve.level(), POS, STONE, steve);
		// Extra spaces, upper case and a doubled question mark still match; the spaced "?" on the
		// next line gets no reply.
		List<String> after = ask(steve, "  First   BLOCK??");
		List<String> notAsked = ask(alex, "first block ?");
		// Only the overworld's storage is written; every stub level reads the same folder, so the
		// fresh server's nether player still gets the saved answer.
		server.overworld().getDataStorage().save();
		System.out.println("Saved; a new server on the same folder:");
		return List.of(before, after, notAsked, ask(new ServerPlayer(new MinecraftServer(world).getLevel(Level.NETHER), "Steve"), "first block?"));
	}

	/** Sends a chat line as the server does; prints and returns the replies. */
	static List<String> ask(ServerPlayer player, String line) {
		player.received.clear();
		ServerMessageEvents.CHAT_MESSAGE.invoker().onChatMessage(new PlayerChatMessage(line), player, null);
		List<String> replies = player.received.stream().map(Component::getString).toList();
		System.out.println("<" + player.getName().getString() + "> " + line + "\n  " + replies);
		return replies;
	}

	@Test
	void exampleIsAnsweredWithTheFirstPlacementOnlyAndAcrossARestart() throws Exception {
		List<String> first = List.of("[first block] The first block placed in this world was Stone at 10, 64, -3 in the Overworld, placed by Alex on day 2.");
		assertEquals(List.of(List.of("[first block] No block has been placed in this world yet \u2014 the first one is still up for grabs."),
				first, List.of(), first), run(world));
	}

	@Test
	void clientsAreIgnoredAndNoPlacementOrPlayerWritesNoKey() {
		MinecraftServer server = new MinecraftServer(world);
		// A bare Level is a client's world; placing there must leave nothing, which encodes as an
		// empty map.
		FirstBlockTracker.onBlockPlaced(new Level() {}, POS, STONE, null);
		assertEquals(Map.of(), FirstBlockData.CODEC.encode().apply(FirstBlockData.get(server)));
		FirstBlockTracker.onBlockPlaced(server.overworld(), POS, STONE, null);
		Object saved = FirstBlockData.Placement.CODEC.encode().apply(FirstBlockData.get(server).placement().get());
		// With no player nothing is written for it, leaving exactly these four keys.
		assertEquals(Set.of("dimension", "pos", "block", "game_time"), ((Map<?, ?>) saved).keySet());
	}

	@Test
	void lesserFormsAreNotTheQuestion() {
		for (String line : List.of("first block", "first blocks?")) {
			assertFalse(FirstBlock.isQuestion(line), line);
		}
	}

	@Test
	void answerShowsRawIdsDimensionNamesDaysAndCopyableCoordinates() {
		FirstBlockData data = new FirstBlockData();
		// The dimension path _deep__dark is shown as Deep Dark; with no player the placed-by part
		// is dropped.
		data.recordIfFirst(new FirstBlockData.Placement(new ResourceKey<>(new Identifier("minecraft", "_deep__dark")), POS, new Identifier("gone", "block"), Optional.empty(), 23_999));
		Component line = FirstBlock.answerFor(data).getSiblings().get(0);
		assertEquals("The first block placed in this world was gone:block at 10, 64, -3 in the Deep Dark on day 1.", line.getString());
		Style coordinates = line.getSiblings().get(2).getStyle();
		// Shown with commas, the coordinates copy as 10 64 -3, separated by spaces.
		assertEquals(new ClickEvent.CopyToClipboard("10 64 -3"), coordinates.clickEvent());
		assertTrue(coordinates.hoverEvent() instanceof HoverEvent.ShowText);
		assertEquals("mymod:sky", FirstBlock.dimensionName(new ResourceKey<>(new Identifier("mymod", "sky"))));
	}
}
