/*
 * Sends joining players to another server over the BungeeCord channel: init caches the server name
 * and seconds from config, send schedules the Connect message, finish cancels all this plugin's
 * tasks.
 */
package me.landetra.plugins;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import org.bukkit.entity.Player;

public class FonsecaManager {
    private final Main plugin;
    private String server;
    private int time;

    public FonsecaManager(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Must run before send, whose task reads these fields.
     */
    public void init() {
        server = plugin.getConfig().getString("server");
        time = plugin.getConfig().getInt("time");
    }

    /**
     * The delay is time times 20 ticks: 5 gives 100, 2 gives 40.
     */
    public void send(Player player) {
        // The BungeeCord proxy is asked to connect the player to the server
        plugin.getServer().getScheduler().runTaskLater(plugin, () -> {
            ByteArrayDataOutput out = ByteStreams.newDataOutput();
            out.writeUTF("Connect");
            out.writeUTF(server);
            player.sendPluginMessage(plugin, "BungeeCord", out.toByteArray());
        }, time * 20L);
    }

    public void finish() {
        plugin.getServer().getScheduler().cancelTasks(plugin);
    }
}
