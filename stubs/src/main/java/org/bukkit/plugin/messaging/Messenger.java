// Bukkit API stand-in.
package org.bukkit.plugin.messaging;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.Plugin;

public class Messenger {
	public final Set<String> outgoing = new HashSet<>();

	/**
	 * Channels are not tracked per plugin, unlike Bukkit.
	 */
	public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
		outgoing.add(channel);
	}
}
