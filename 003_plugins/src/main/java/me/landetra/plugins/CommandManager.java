/*
 * Serves player commands only: spawn goes to plugin.lm.loadSpawn for anyone, while setspawn needs
 * the UVoidTP.Command permission and goes to plugin.lm.setSpawn.
 */
package me.landetra.plugins;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor {

	private final Main plugin;
	
	public CommandManager(Main p){
		plugin = p;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("spawn")){
				plugin.lm.loadSpawn(player);
			}else if(player.hasPermission("UVoidTP.Command")){
				if(args.length > 0 && args[0].equalsIgnoreCase("setspawn")){
					plugin.lm.setSpawn(player);
				}else{
					// Only this case shows usage; console and unpermitted senders fall through to
					// true and get no reply.
					return false;
				}
			}
		}
		return true;
	}
}
