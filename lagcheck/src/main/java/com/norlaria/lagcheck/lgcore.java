package com.norlaria.lagcheck;

import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main Class: lgcore
 * 
 */
public class lgcore extends JavaPlugin {
	// Echo fluff text to console on startup
	static final Logger log = Logger.getLogger("Minecraft");

	// What happens when the plugin disables
	public void onDisable() {
		log.info("Lag check plugin disabled!");
	}

	// What happens when the plugin enables
	public void onEnable() {
		// omglag must be declared in plugin.yml, or getCommand gives null and enabling throws.
		this.getCommand("omglag").setExecutor(new lgcommandstuff());

		// One listener object is registered for both login and quit.
		lgplayerlistener playerListener = new lgplayerlistener();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvent(Event.Type.PLAYER_LOGIN, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_QUIT, playerListener, Event.Priority.Normal, this);
		log.info("Lag check plugin enabled.");
	}
}
