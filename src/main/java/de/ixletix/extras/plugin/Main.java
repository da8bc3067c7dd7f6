/*
 * Plugin entry point whose enable step constructs Events with this plugin.
 */
package de.ixletix.extras.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        new Events(this);
    }
}
