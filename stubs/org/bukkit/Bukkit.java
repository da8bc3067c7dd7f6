// Bukkit API stand-in.
package org.bukkit;

import lombok.*;
import org.bukkit.entity.Player;

public class Bukkit {
    @Getter @Setter private static Server server;

    /**
     * Only logs the line, unlike Bukkit, which runs the command.
     */
    public static void dispatchCommand(Player sender, String commandLine) { server.log.add(sender.getDisplayName() + ": " + commandLine); }
    public static void broadcastMessage(String message) { server.log.add("broadcast: " + message); }
}
