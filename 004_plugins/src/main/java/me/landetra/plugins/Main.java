/*
 * Plugin entry point that builds the listener and configuration manager, writes the default config
 * on enable before the manager reads it, then starts the listener, and unregisters it on disable.
 */
package me.landetra.plugins;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    //FIELDS
    private final ConfigurationManager cm;
    private final EventListener el;

    public Main(){

        this.el = new EventListener(this);
        this.cm = new ConfigurationManager(this);

    }

    //ENABLE METHOD

    @Override
    public void onEnable() {

        this.saveDefaultConfig();
        this.cm.init();
        this.el.init();

    }

    //DISABLE METHOD

    @Override
    public void onDisable() {

        this.el.unregisterEventListener();

    }

    // GETTERS

    public ConfigurationManager getConfigurationManager() {
        return cm;
    }
}
