// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player player, String joinMessage) {
		super(player, joinMessage);
	}

	public void setJoinMessage(String joinMessage) {
		message = joinMessage;
	}
}
