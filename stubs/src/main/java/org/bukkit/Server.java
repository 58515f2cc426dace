/*
 * Unlike Bukkit, where Server is an interface that the running server implements, this is a class
 * that scripts one session. load enables each plugin from its plugin.yml. run then fires the login
 * listeners and treats each input line as a command, a held item or a block change, ignoring any
 * other line. It ends with the quit listeners and onDisable for every loaded plugin.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server: loads plugin jars by their plugin.yml, keeps one player in a
 * one-column world and runs the lines it reads: "hold ID[:DATA]", "block Y ID" and "/label args".
 */
public class Server {
	static final Logger log = Logger.getLogger("Minecraft");

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Player player;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<PluginCommand> commands = new ArrayList<>();

	public Server(PrintStream out) {
		player = new Player(world, out);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		for (String jar : args) {
			server.load(new File(jar));
		}
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads a plugin jar or classes folder with a class loader of its own, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> pluginCommands = new HashMap<>();
		((Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of())).forEach((name, properties) -> {
			PluginCommand command = new PluginCommand(name, (String) properties.get("usage"),
					(List<String>) properties.getOrDefault("aliases", List.of()));
			pluginCommands.put(name, command);
			commands.add(command);
		});
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this, pluginCommands, new File(jar.getAbsoluteFile().getParentFile(), (String) description.get("name")));
		plugin.onEnable();
		plugins.add(plugin);
	}

	/** The player logs in, the lines run until the input ends, the player quits and the plugins are disabled. */
	public void run(BufferedReader in) throws IOException {
		for (PlayerListener listener : pluginManager.getListeners(Event.Type.PLAYER_LOGIN)) {
			listener.onPlayerLogin(new PlayerLoginEvent());
		}
		log.info("The player logged in.");
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].startsWith("/")) {
				String label = words[0].substring(1);
				String[] args = Arrays.copyOfRange(words, 1, words.length);
				commands.stream().filter(command -> command.matches(label)).findFirst().ifPresentOrElse(
						command -> command.execute(player, label, args), () -> player.sendMessage("Unknown command: " + label));
			} else if (words[0].equals("hold")) {
				String[] item = words[1].split(":");
				player.setItemInHand(new ItemStack(Integer.parseInt(item[0]), item.length > 1 ? Short.parseShort(item[1]) : 0));
			} else if (words[0].equals("block")) {
				world.setTypeId(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			}
		}
		for (PlayerListener listener : pluginManager.getListeners(Event.Type.PLAYER_QUIT)) {
			listener.onPlayerQuit(new PlayerQuitEvent());
		}
		log.info("The player quit.");
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
