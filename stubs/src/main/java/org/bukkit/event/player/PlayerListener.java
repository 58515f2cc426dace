package org.bukkit.event.player;

/** Stand-in for the Bukkit API's PlayerListener: handlers that do nothing until overridden. */
public class PlayerListener {
	public void onPlayerLogin(PlayerLoginEvent event) {
	}

	public void onPlayerQuit(PlayerQuitEvent event) {
	}
}
