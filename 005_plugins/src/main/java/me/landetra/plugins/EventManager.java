/*
 * Hands every joining player to the FonsecaManager's send; handlers are active only from init
 * until unregisterEvents, since the constructor registers nothing.
 */
package me.landetra.plugins;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventManager implements Listener {
    private final Main plugin;

    public EventManager(Main plugin) {
        this.plugin = plugin;
    }

    public void init() {
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    public void unregisterEvents() {
        HandlerList.unregisterAll(this);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // Each join schedules its own send, so several joins give several pending transfers.
        plugin.getFonsecaManager().send(e.getPlayer());
    }
}
