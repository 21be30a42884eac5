/*
 * Stores a player's current position in the plugin config under UVoidTP.Spawn and later reads it
 * back to teleport a player there. setSpawn and loadSpawn share no fields, only those config keys,
 * so loadSpawn teleports to whatever setSpawn last saved.
 */
package me.landetra.plugins;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class LocationManager {

	private final Main plugin;
	
	public LocationManager(Main p){
		plugin = p;
	}
	
	// SPAWN SETTER
	public void setSpawn(Player player){
		// The world is stored by name, so loadSpawn must look it up on the server again.
		plugin.getConfig().set("UVoidTP.Spawn.World",player.getLocation().getWorld().getName());
		plugin.getConfig().set("UVoidTP.Spawn.X",player.getLocation().getX());
		plugin.getConfig().set("UVoidTP.Spawn.Y",player.getLocation().getY());
		plugin.getConfig().set("UVoidTP.Spawn.Z",player.getLocation().getZ());
		plugin.getConfig().set("UVoidTP.Spawn.YAW",player.getLocation().getYaw());
		plugin.getConfig().set("UVoidTP.Spawn.PITCH",player.getLocation().getPitch());
		// Writing the config to disk right away keeps the spawn after a restart.
		plugin.saveConfig();
		player.sendMessage(ChatColor.AQUA + "Spawn " + ChatColor.GREEN+player.getLocation().getWorld().getName()
				+", "+player.getLocation().getX()+", "+player.getLocation().getZ()+", "
				+player.getLocation().getYaw()+", "+player.getLocation().getPitch());
	}
	
	// SPAWN LOADER
	public void loadSpawn(Player player){
		World w = plugin.getServer().getWorld(plugin.getConfig().getString("UVoidTP.Spawn.World"));
		double x = plugin.getConfig().getDouble("UVoidTP.Spawn.X");
		double y = plugin.getConfig().getDouble("UVoidTP.Spawn.Y");
		double z = plugin.getConfig().getDouble("UVoidTP.Spawn.Z");
		// Location takes float yaw and pitch, but they are read back as doubles, so they are cast
		// down.
		float yaw = (float) plugin.getConfig().getDouble("UVoidTP.Spawn.YAW");
		float pitch = (float) plugin.getConfig().getDouble("UVoidTP.Spawn.PITCH");
		
		Location spawn = new Location(w,x,y,z,yaw,pitch);
		player.teleport(spawn);
		// Colour codes written with '&' in the config message are turned into chat colours, so
		// "&a" shows as green.
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("UVoidTP.Message"))); 
		
		
	}
}
