/*
 * Receives player login and quit events through Bukkit's PlayerListener, but both handlers do
 * nothing.
 */
package com.norlaria.lagcheck;

import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class lgplayerlistener extends PlayerListener {
	public void onPlayerLogin(PlayerLoginEvent event) {
	}
	public void onPlayerQuit(PlayerQuitEvent event) {
	}
	
}
