/*
 * Feeds joining players into the ConfigurationManager's queue and its wait message, and cancels
 * their moves while they are queued unless the config allows moving; events arrive only between
 * init and unregisterEventListener.
 */
package me.landetra.plugins;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class EventListener implements Listener {

    private final Main plugin;

    public EventListener(Main plugin) {
        this.plugin = plugin;
    }

    public void init() {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    public void unregisterEventListener() {
        HandlerList.unregisterAll(this);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {

        plugin.getConfigurationManager().putPlayer(event.getPlayer());
        plugin.getConfigurationManager().sendWaitMessage(event.getPlayer());

    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {

        ConfigurationManager cm = plugin.getConfigurationManager();

        // Both must hold: moving is disabled and the player's UUID is still in the queue map;
        // anyone else moves freely.
        if (!cm.isEnabledToMove() && cm.getPlayersInQueue().containsKey(event.getPlayer().getUniqueId())) {
            event.setCancelled(true);
        }

    }
}
