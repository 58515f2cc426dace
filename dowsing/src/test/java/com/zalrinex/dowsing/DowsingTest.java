/*
 * Runs the dowsing plugin in the scripted server and compares the player's messages, and the
 * config.yml left behind, with expected text. Each run builds a new server, so the config file
 * alone links one run to the next, and it is deleted around every test.
 */
package com.zalrinex.dowsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs the dowsing plugin from its plugin.yml in the stand-in server; the player stands at y 64 on stone. */
public class DowsingTest {
	private static final Path config = Path.of("target", "Dowsing", "config.yml");

	@Before
	@After
	public void removeConfig() throws Exception {
		Files.deleteIfExists(config);
	}

	/**
	 * Joins the lines into one script and returns every player message, each followed by a
	 * newline.
	 */
	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(out, true));
		server.load(new File("target/classes"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString();
	}

	@Test
	public void reportsCaveWithinRodDepth() throws Exception {
		// Air at y 60 lies four blocks under the player's y 64.
		assertEquals("There is a cave 4 blocks below you.\n", run("hold 290", "block 60 0", "/dowse"));
	}

	@Test
	public void emptyHandIsNoRod() throws Exception {
		assertEquals("You are not using a dowsing rod.\n", run("block 60 0", "/dowse"));
	}

	@Test
	public void noCaveBeyondDepthOrRightUnderFeet() throws Exception {
		// The first /dowse has air only seven blocks down, at 57; for the second, 57 is stone
		// again and the air is at 63, right under the feet.
		assertEquals("There are no caves below this location.\n".repeat(2),
				run("hold 290", "block 57 0", "/dowse", "block 57 1", "block 63 0", "/dowse"));
	}

	@Test
	public void writesDefaultsAndHonoursConfiguredValue() throws Exception {
		// An empty script still leaves config.yml with its defaults.
		run();
		String written = Files.readString(config);
		assertTrue(written, written.contains("woodrodid: 290\n") && written.contains("stonroddepth: 12\n"));
		// Changing the stone rod id from -1 to 1 makes item 1 a rod, and the air at 54 is ten
		// blocks below, inside the stone rod depth of 12.
		Files.writeString(config, written.replace("stonerodid: -1", "stonerodid: 1"));
		assertEquals("There is a cave 10 blocks below you.\n", run("hold 1", "block 54 0", "/dowse"));
	}

	@Test
	public void debugCommandsTurnTheDebugLineOnAndOff() throws Exception {
		Files.createDirectories(config.getParent());
		Files.writeString(config, "woodroddata: 0\n");
		assertEquals("Not a wood thing with correct data. Correct is0current is0\n"
				+ "There is a cave 4 blocks below you.\nThere is a cave 4 blocks below you.\n",
				run("hold 290", "block 60 0", "/dwdebug", "/dowse", "/dwdedebug", "/dowse"));
	}
}
