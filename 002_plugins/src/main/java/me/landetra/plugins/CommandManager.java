/*
 * Handles the /uvtp command for players who hold the UVoidTP.Command permission, writing the
 * target world and the spawn point into the plugin config. Each branch that changes or reloads
 * config then calls the event manager's init, so the running teleport task picks up the new
 * values. setworld has to come before setspawn, because setspawn needs the event manager to
 * already hold a loaded world.
 */
package me.landetra.plugins;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandManager implements CommandExecutor {
    private final Main plugin;

    public CommandManager(Main plugin) {
        this.plugin = plugin;
    }

    public void init() {
        // The command must be declared under this name in the plugin description for getCommand to
        // find it.
        plugin.getCommand("uvtp").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = null;
        if (sender instanceof Player) {
            player = (Player) sender;
        }

        if (cmd.getName().equalsIgnoreCase("uvtp") && player != null) {
            if (player.hasPermission("UVoidTP.Command")) {
                if (args.length < 1) {
                    sender.sendMessage(ChatColor.DARK_PURPLE + "Please use " + ChatColor.YELLOW + "/uvtp setworld/setspawn/reload");
                } else {
                    switch (args[0].toLowerCase()) {
                        case "setworld":
                            if (args.length < 2) {
                                sender.sendMessage(ChatColor.DARK_PURPLE + "Please set a world.");
                            } else {
                                String worldName = args[1];
                                // Only a world that is currently loaded on the server is accepted;
                                // an unknown name leaves the config unchanged and sends no
                                // message.
                                if (plugin.getServer().getWorld(worldName) != null) {
                                    plugin.getConfig().set("UVoidTP.world", worldName);
                                    plugin.saveConfig();
                                    // Re-reading the config updates the world field that the timer
                                    // task filters on, so the change applies without restarting
                                    // the task.
                                    plugin.getEventManager().init();
                                    sender.sendMessage(ChatColor.DARK_PURPLE + "World: " + ChatColor.YELLOW + worldName);
                                    sender.sendMessage(ChatColor.DARK_PURPLE + "Now, set the spawn. " + ChatColor.YELLOW + " /uvtp setspawn");
                                }
                            }
                            break;
                        case "setspawn":
                            // A stored name whose world is not loaded counts as unset.
                            if (plugin.getConfig().getString("UVoidTP.world") == null || plugin.getEventManager().getWorld() == null) {
                                sender.sendMessage(ChatColor.RED + "Please set the world. " + ChatColor.YELLOW + " /uvtp setworld");
                            } else {
                                World world = plugin.getEventManager().getWorld();
                                // The player must stand in the configured world, since the spawn
                                // is taken from their own current location.
                                if (player.getWorld().equals(world)) {
                                    plugin.getConfig().set("UVoidTP.spawn", Tools.locationToString(player.getLocation()));
                                    plugin.saveConfig();
                                    plugin.getEventManager().init();
                                    player.sendMessage(ChatColor.DARK_PURPLE + "Spawn set in " + ChatColor.YELLOW + Tools.locationToString(player.getLocation()));
                                } else {
                                    sender.sendMessage(ChatColor.RED + "Go to world: " + ChatColor.YELLOW + world.getName());
                                }
                            }
                            break;
                        case "reload":
                            // reloadConfig only refreshes the in-memory config; init is what
                            // copies the new values into the event manager's fields.
                            plugin.reloadConfig();
                            plugin.getEventManager().init();
                            sender.sendMessage(ChatColor.GREEN + "Reloaded.");
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        return true;
    }
}
