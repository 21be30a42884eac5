// Minecraft server stand-in: starts the plug-in of the plugin.yml on its classpath, reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final PrintStream out;
	/**
	 * Prints only the message, without the timestamp and level Bukkit's console shows.
	 */
	final Logger logger = new Logger(null, null) {
		@Override
		public void log(LogRecord record) {
			out.println(record.getMessage());
		}
	};
	final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Messenger messenger = new Messenger();
	private final Map<String, World> worlds = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	final CommandSender console = new CommandSender("console");

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		new Server(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public static String console(String... lines) throws Exception {
		return console(new BufferedReader(new StringReader(String.join("\n", lines))));
	}

	public static String console(BufferedReader in) throws Exception {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		new Server(new PrintStream(buffer, true, "UTF-8")).run(in);
		return buffer.toString("UTF-8");
	}

	public void run(BufferedReader in) throws Exception {
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] w = line.split(" ");
			Player player = players.get(w.length > 1 ? w[1] : "");
			if (w[0].equals("join")) {
				// Permissions are the join line's extra words; Bukkit resolves them from
				// permission settings and operator status.
				player = new Player(w[1], new Location(getWorld("world"), 0, 64, 0, 0, 0), Arrays.asList(w).subList(2, w.length));
				players.put(w[1], player);
				announce(new PlayerJoinEvent(player, w[1] + " joined the game"));
			} else if (w[0].equals("quit")) {
				announce(new PlayerQuitEvent(players.remove(w[1]), w[1] + " left the game"));
			} else if (w[0].equals("move")) {
				Location at = player.getLocation();
				player.move(new Location(w.length > 5 ? getWorld(w[5]) : at.getWorld(), Double.parseDouble(w[2]),
						Double.parseDouble(w[3]), Double.parseDouble(w[4]), at.getYaw(), at.getPitch()));
			} else if (w[0].equals("cmd")) {
				CommandSender sender = w[1].equals("console") ? console : player;
				plugin.getCommand(w[2]).execute(sender, w[2], Arrays.copyOfRange(w, 3, w.length));
			} else if (w[0].equals("tick")) {
				// Time passes only on tick lines, whereas Bukkit ticks twenty times a second by
				// itself.
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
					scheduler.tick();
				}
			}
		}
		plugin.onDisable();
	}

	private void announce(PlayerEvent event) throws ReflectiveOperationException {
		pluginManager.callEvent(event);
		if (event.getMessage() != null) {
			Bukkit.broadcastMessage(event.getMessage());
		}
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public World getWorld(String name) {
		// Only the three default world names resolve; Bukkit finds whatever worlds are loaded.
		return Arrays.asList("world", "world_nether", "world_the_end").contains(name) ? worlds.computeIfAbsent(name, World::new) : null;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}
}
