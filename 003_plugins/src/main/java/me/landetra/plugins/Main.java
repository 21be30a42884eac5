/*
 * When enabled, the plugin writes the default config if none exists yet and sends both commands to
 * CommandManager. It then builds the event and location managers, each holding the plugin.
 */
package me.landetra.plugins;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	EventManager em;
	LocationManager lm;
	
	public void onEnable(){
		Bukkit.getLogger().log(Level.INFO, "UVTP >> Enabled");
		saveDefaultConfig();
		
		getCommand("uvtp").setExecutor(new CommandManager(this));
		getCommand("spawn").setExecutor(new CommandManager(this));
		
		em = new EventManager(this);
		lm = new LocationManager(this);
	}
	
	public void onDisable(){
		Bukkit.getLogger().log(Level.INFO, "UVTP >> Disabled");
	}
}
