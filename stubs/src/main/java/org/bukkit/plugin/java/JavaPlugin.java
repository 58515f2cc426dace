package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.util.config.Configuration;

/** Stand-in for the Bukkit API's JavaPlugin: the server hands it itself, its commands and its data folder. */
public abstract class JavaPlugin {
	private Server server;
	private Map<String, PluginCommand> commands;
	private Configuration configuration;

	public void initialize(Server server, Map<String, PluginCommand> commands, File dataFolder) {
		this.server = server;
		this.commands = commands;
		// Unlike Bukkit, the configuration is created here but not loaded from its file.
		this.configuration = new Configuration(new File(dataFolder, "config.yml"));
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
