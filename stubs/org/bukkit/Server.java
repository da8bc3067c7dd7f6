// Bukkit API stand-in; main lets one player join.
package org.bukkit;

import java.util.*;
import lombok.Getter;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    /**
     * Text record of messages, kicks and commands; Bukkit's Server is an interface without one.
     */
    public final List<String> log = new ArrayList<>();
    @Getter private final PluginManager pluginManager = new PluginManager();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
        Player player = new Player(args[0], new World(args[1]), Arrays.copyOfRange(args, 2, args.length));
        server.pluginManager.callEvent(new PlayerJoinEvent(player));
        server.log.forEach(System.out::println);
        System.out.println("health: " + player.health);
    }
}
