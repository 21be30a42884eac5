/*
 * Plugin entry point: on enable it writes the default config if absent, registers the command,
 * loads config into the event manager and starts the void-teleport timer; on disable it saves
 * config and stops the timer.
 */
package me.landetra.plugins;

import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private final CommandManager cm = new CommandManager(this);
    private final EventManager em = new EventManager(this);

    @Override
    public void onEnable() {
        saveDefaultConfig();
        cm.init();
        em.init();
        em.tpToSpawn();
        getLogger().log(Level.INFO, "UVTP: Enabled");
    }

    @Override
    public void onDisable() {
        saveConfig();
        em.finish();
        getLogger().log(Level.INFO, "UVTP: Disabled");
    }

    public EventManager getEventManager() {
        return em;
    }
}
