/*
 * Counts down one player's wait, showing the seconds left as the player's experience level.
 */
package me.landetra.plugins.task;

import me.landetra.plugins.Main;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class WTJTask extends BukkitRunnable {

    private final Main plugin;
    private final Player player;

    // Countdown of this player's own wait, started from the configured time
    private int timeLeft;


    public WTJTask(Main plugin, Player player) {
        this.plugin = plugin;
        this.player = player;
        this.timeLeft = plugin.getConfigurationManager().getTimeToWait();
    }

    @Override
    public void run() {

       player.setLevel(timeLeft);

       // With a time of 3, the runs show levels 3, 2, 1 and 0, and the fourth run sends the enjoy
       // message, dequeues the player and stops the task.
       if (timeLeft == 0){

           plugin.getConfigurationManager().sendEnjoyMessage(player);

           plugin.getConfigurationManager().removePlayerFromQueue(player);

           this.cancel();

       }

       timeLeft--;

    }

}
