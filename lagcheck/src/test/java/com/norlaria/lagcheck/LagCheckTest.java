/*
 * Loads the lag-check plugin into the scripted server, then checks that its one command answers in
 * any letter case and that its listener is registered for both login and quit.
 */
package com.norlaria.lagcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.junit.Test;

/** Runs the lag-check plugin from its plugin.yml in the stand-in server. */
public class LagCheckTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server(new PrintStream(out, true));

	@Test
	public void omglagSendsItsMessageWhateverTheCase() throws Exception {
		server.load(new File("target/classes"));
		// Labels match command names ignoring case, so both lines reach the same executor and the
		// message prints twice.
		server.run(new BufferedReader(new StringReader("/omglag\n/OMGLAG\n")));
		assertEquals("Pray to notch that the lag will leave\n".repeat(2), out.toString());
	}

	@Test
	public void listenerIsRegisteredForLoginAndQuit() throws Exception {
		server.load(new File("target/classes"));
		// Only the first listener of each type is checked, and run is never called, so neither
		// event fires.
		assertTrue(server.getPluginManager().getListeners(Event.Type.PLAYER_LOGIN).get(0) instanceof lgplayerlistener);
		assertTrue(server.getPluginManager().getListeners(Event.Type.PLAYER_QUIT).get(0) instanceof lgplayerlistener);
	}
}
