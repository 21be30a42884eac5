/*
 * Registers itself on construction and sends any player whose move ends below y 0 to
 * plugin.lm.loadSpawn; a move to exactly 0 does nothing.
 */
package me.landetra.plugins;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class EventManager implements Listener {

	private final Main plugin;
	
	public EventManager(Main p){
		plugin = p;
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e){
		if(e.getTo().getY() < 0){
			plugin.lm.loadSpawn(e.getPlayer());
		}
	}
}
