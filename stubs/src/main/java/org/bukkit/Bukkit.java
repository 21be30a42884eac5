// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Logger getLogger() {
		return server.logger;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static int broadcastMessage(String message) {
		// Reaches every player, unlike Bukkit, which requires bukkit.broadcast.user.
		server.players.values().forEach(p -> p.sendMessage(message));
		server.console.sendMessage(message);
		return server.players.size();
	}
}
