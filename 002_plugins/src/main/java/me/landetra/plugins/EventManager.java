/*
 * Holds the spawn, world and height limit read from config, and runs a repeating task that sends
 * players in that world who fall to or below that height back to spawn. init can be called at any
 * time to refresh the fields, because the task reads them on every run. tpToSpawn starts the task
 * only once, and finish cancels it.
 */
package me.landetra.plugins;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.scheduler.BukkitTask;

public class EventManager {
    private final Main plugin;
    private Location spawn;
    private World world;
    private int y;
    private BukkitTask voidTpControl;

    public EventManager(Main plugin) {
        this.plugin = plugin;
    }

    public void init() {
        spawn = Tools.stringToLoc(plugin.getConfig().getString("UVoidTP.spawn"));
        world = plugin.getServer().getWorld(plugin.getConfig().getString("UVoidTP.world"));
        // getInt gives 0 when UVoidTP.y is absent from the config.
        y = plugin.getConfig().getInt("UVoidTP.y");
    }

    public void tpToSpawn() {
        if (voidTpControl == null) {
            // Every second, send players in the configured world who fell to or below y back to spawn
            voidTpControl = plugin.getServer().getScheduler().runTaskTimer(plugin, () -> plugin.getServer().getOnlinePlayers()
                    .stream()
                    .filter(player -> player.getWorld().equals(world))
                    .filter(player -> player.getLocation().getY() <= y)
                    .forEach(player -> player.teleport(spawn)), 20L, 20L);
        }
    }

    public Location getSpawn() {
        return spawn;
    }

    public World getWorld() {
        return world;
    }

    public void finish() {
        voidTpControl.cancel();
    }
}
