/*
 * Loads the wait settings from the plugin config and keeps a queue of waiting players keyed by
 * UUID. init must run before the send methods or putPlayer, because the messages and wait time are
 * only set there. putPlayer adds a player to the queue and starts a repeating WTJTask, which later
 * sends the enjoy message and takes the player back out.
 */
package me.landetra.plugins;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.landetra.plugins.task.WTJTask;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class ConfigurationManager {

    //FIELDS
    private final Main plugin;

    public ConfigurationManager(Main plugin) {
        this.plugin = plugin;
    }

    private final HashMap<UUID, Player> playersInQueue = new HashMap<>();

    //CONFIG FILE
    private String enjoyMessage;
    private List<String> message;
    public int timeToWait;

    private boolean enabledToMove;

    public void init(){

        // Clearing first means a repeated init starts with an empty queue instead of keeping old
        // entries.
        playersInQueue.clear();

        message = plugin.getConfig().getStringList("message");
        enjoyMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("message2"));
        enabledToMove = plugin.getConfig().getBoolean("enabledToMove");

        timeToWait = plugin.getConfig().getInt("time");

    }

    //METHODS

    public void sendWaitMessage(Player player){

        message.stream().forEach(line -> {

            // Color codes are translated on every send, while enjoyMessage is translated once at load.
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', line));

        });

    }

    public void sendEnjoyMessage(Player player){

        player.sendMessage(enjoyMessage);

    }

    public void putPlayer(Player player){

        addPlayerInQueue(player);

        // The first run comes after 20 ticks and then every 20 ticks, so one countdown step is one
        // second at the normal tick rate.
        new WTJTask(plugin, player).runTaskTimer(plugin, 20L, 20L);

    }

    public void addPlayerInQueue(Player player){

        // Adding a player who is already queued replaces the stored Player under the same UUID, so
        // the queue never holds one player twice.
        if ( playersInQueue.containsKey(player.getUniqueId()) ){

            playersInQueue.remove(player.getUniqueId());

            playersInQueue.put(player.getUniqueId(), player);
        }else {

            playersInQueue.put(player.getUniqueId(), player);
        }

    }

    public void removePlayerFromQueue(Player player){

        if ( playersInQueue.containsKey(player.getUniqueId()) ){

            playersInQueue.remove(player.getUniqueId());

        }

    }

    //GETS;

    public HashMap<UUID, Player> getPlayersInQueue() {
        // The map itself is returned, so changes made by a caller change the queue.
        return playersInQueue;
    }

    public int getTimeToWait() {
        return timeToWait;
    }

    public boolean isEnabledToMove() {
        return enabledToMove;
    }
}
