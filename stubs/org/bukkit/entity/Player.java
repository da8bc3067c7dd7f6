// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import lombok.Setter;
import org.bukkit.*;

public class Player extends Entity {
    @Setter public double health;
    public boolean inventoryClosed;
    private final String name;
    private final List<String> permissions;

    public Player(String name, World world, String... permissions) {
        super(world);
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getDisplayName() { return name; }
    /**
     * Exact match on listed nodes; unlike Bukkit, being op grants nothing here.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public boolean isOp() { return permissions.contains("op"); }
    public void sendMessage(String message) { Bukkit.getServer().log.add("to " + name + ": " + message); }
    public void kickPlayer(String message) { Bukkit.getServer().log.add("kicked " + name + ": " + message); }
    public void closeInventory() { inventoryClosed = true; }
}
