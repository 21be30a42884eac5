/*
 * Bukkit plugin entry point that builds both managers with the plugin instance, starts them on
 * enable after preparing config and messaging, and stops them in reverse order on disable.
 */
package me.landetra.plugins;

import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private final EventManager em = new EventManager(this);
    private final FonsecaManager fm = new FonsecaManager(this);
    @Override
    public void onEnable() {
        saveDefaultConfig();

        // Registering the outgoing BungeeCord channel lets the plugin send plugin messages on it.
        getServer().getMessenger().registerOutgoingPluginChannel( this, "BungeeCord" );


        em.init();
        fm.init();
        getLogger().log(Level.INFO, "FLT: Enabled");
    }

    @Override
    public void onDisable() {
        fm.finish();
        em.unregisterEvents();
        getLogger().log(Level.INFO, "FLT: Disabled");
    }

    public FonsecaManager getFonsecaManager() {
        return fm;
    }
}
