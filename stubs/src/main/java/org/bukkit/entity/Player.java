// Bukkit API stand-in.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;

public class Player extends CommandSender {
	private final Collection<String> permissions;
	private Location location;

	public Player(String name, Location location, Collection<String> permissions) {
		super(name);
		this.location = location;
		this.permissions = permissions;
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * Derived from the bare name, unlike Bukkit's account-based UUIDs.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Fires no PlayerTeleportEvent, unlike Bukkit; it just sets the location and reports it.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		sendMessage("teleported to " + location);
		return true;
	}

	public void setLevel(int level) {
		sendMessage("level " + level);
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().outgoing.contains(channel)) {
			throw new IllegalArgumentException(channel + " is not registered");
		}
		String text = "";
		for (int i = 0, n; i < message.length; i += 2 + n) {
			n = (message[i] & 255) << 8 | message[i + 1] & 255;
			text += " " + new String(message, i + 2, n, StandardCharsets.UTF_8);
		}
		sendMessage("plugin message on " + channel + ":" + text);
	}

	// A cancelled move, or one turned into a teleport, leaves the player where it is.
	public void move(Location to) throws ReflectiveOperationException {
		Location from = location;
		PlayerMoveEvent event = new PlayerMoveEvent(this, to);
		Bukkit.getPluginManager().callEvent(event);
		if (location == from && !event.isCancelled()) {
			location = to;
		}
		sendMessage("at " + location);
	}
}
