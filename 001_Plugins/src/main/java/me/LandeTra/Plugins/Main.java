/*
 * Replaces the server's join and quit announcements: both are suppressed, and players holding the
 * permission get a configured broadcast instead.
 */
package me.LandeTra.Plugins;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		Bukkit.getLogger().log(Level.INFO, "VIPJM >> Enabled <<");
		Bukkit.getPluginManager().registerEvents(this, this);
		// Copies the bundled config.yml out only if none exists yet, so VIPMessage can be read on
		// join.
		this.saveDefaultConfig();

	}
	
	public void onDisable() {
		Bukkit.getLogger().log(Level.INFO, "VIPJM >> Disabled <<");

	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		Player player = e.getPlayer();
		e.setJoinMessage(null);
		
		// Fills %player% with the display name, then turns '&' codes into colours, so "&6%player%
		// joined" prints gold.
		if(player.hasPermission("VIPJM.Message")) 
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("VIPMessage").replace("%player%", player.getDisplayName())));

	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
	}

}
