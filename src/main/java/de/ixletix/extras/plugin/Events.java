/*
 * Handles server events: registers itself on construction, then runs independent handlers for
 * player joins, sign clicks, sign edits and protection of worlds whose name contains "lobby". The
 * handlers share no state. Both join handlers run on every join: onPlayerJoin at default priority
 * first, onjoin at HIGHEST after it. Sign clicks and joins act by dispatching commands as the
 * player, so those commands' own permission checks still apply.
 */
package de.ixletix.extras.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Events implements Listener {

    /**
     * Registering here means constructing one instance is enough; a second instance would make
     * every handler fire twice.
     */
    public Events(JavaPlugin plugin){
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onjoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        p.setHealth(20D);
        p.closeInventory();
        // The command runs with the player as sender, so it succeeds only if the player may use
        // "spawn".
        Bukkit.dispatchCommand(p, "spawn");
    }

    @EventHandler // Berechtigung benötigt um auf den Server zu kommen
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // Any one of these literal permission nodes, or operator status, admits the player.
        if (p.hasPermission("server.join.beta") || p.hasPermission("server.join.*") || p.hasPermission("server.*") || p.hasPermission("*") || p.isOp()) {
            p.sendMessage("[Server] Beta Phase");
        } else {
            Bukkit.broadcastMessage("[Server] " + p.getDisplayName() + " wollte auf den Server joinen");
            p.kickPlayer("[Server] Du hast keine Berechtigung auf den Server zu joinen");
        }
    }

    @EventHandler // Schilder, Multifunktion Funktioniert nur wenn man die permissions (Sign * ) hat
    public void onSignClick(PlayerInteractEvent e) {
        // Only right-clicks on a block pass, so getClickedBlock below has a block to return.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
            return;
        Player p = e.getPlayer();
        if (p.hasPermission("sign.use") || p.hasPermission("sign.*") || p.hasPermission("*") || p.isOp()) {
            Block b = e.getClickedBlock();
            if (b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN) {
                Sign sign = (Sign) b.getState();
                // The first line is compared after stripping color codes and ignoring case, so a
                // sign colored with "&" codes still matches; the argument is read from the third
                // line.
                if (ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("[WARP]")) {
                    String warp = signArgument(sign.getLine(2));
                    if (warp != null)
                        Bukkit.dispatchCommand(p, "warp " + warp);
                }
                if (ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("[SPAWN]"))
                    Bukkit.dispatchCommand(p, "spawn");
                if (ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("[GAMEMODE]")) {
                    String gamemode = signArgument(sign.getLine(2));
                    if (gamemode != null)
                        Bukkit.dispatchCommand(p, "gamemode " + gamemode);
                }
                if (ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Cool"))
                    Bukkit.dispatchCommand(p, "say ist Cool!");
            }
        }
    }

    /**
     * Trims the line and returns it only if it is one run of non-whitespace: " hub " gives "hub",
     * while "my warp" or an empty line gives null, so no extra words reach the dispatched command.
     */
    private static String signArgument(String line) {
        if (line == null)
            return null;
        String arg = line.trim();
        return arg.matches("\\S+") ? arg : null;
    }

    @EventHandler // Ermöglicht das es bei farbigen schildern, wenn man die versidungis hat Farben zu beschreiben
    public void onSignChange(SignChangeEvent e) {
        if (e.getPlayer().hasPermission("sign.color") || e.getPlayer().hasPermission("sign.*") || e.getPlayer().hasPermission("*") || e.getPlayer().isOp()) {
            // A sign has four lines, indexes 0 to 3.
            for (int i = 0; i < 4; i++) {
                String line = e.getLine(i);
                if (line != null && !line.equals("")) {
                    // Turns "&" codes into colors, e.g. "&cHi" becomes "Hi" in red.
                    e.setLine(i, ChatColor.translateAlternateColorCodes('&', line));
                }
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST) // Schutz - wirft nichts auf den Boden
    public void spawndrop(PlayerDropItemEvent e) {
        // A substring match, so any world whose name contains "lobby", such as "lobby2", is
        // protected too.
        if (e.getPlayer().getWorld().getName().contains("lobby")) {
            if (e.getPlayer().hasPermission("drop.lobby") || e.getPlayer().hasPermission("drop.*") || e.getPlayer().hasPermission("*") || e.getPlayer().isOp()) {
                // Explicitly uncancels, overriding a cancellation set by a lower-priority
                // listener.
                e.setCancelled(false);
            } else {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST) // Schutz - Schaden
    public void spawndamage(EntityDamageEvent e) {
        if (e.getEntity().getWorld().getName().contains("lobby")) {
            // Cancelling alone stops the damage; zeroing damage and fall distance also keeps later
            // falls from counting height gathered before.
            e.setCancelled(true);
            e.setDamage(0D);
            e.getEntity().setFallDistance(0F);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST) // Schutz - Tod
    public void spawndeath(PlayerDeathEvent e) {
        if (e.getEntity().getWorld().getName().contains("lobby")) {
            e.setKeepInventory(true);
            // A null death message means none is broadcast.
            e.setDeathMessage(null);
            e.setKeepLevel(true);
            e.setNewLevel(e.getNewLevel() + 1);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST) // Schutz - block Breaken
    public void spawnbreak(BlockBreakEvent e) {
        if (e.getPlayer().getWorld().getName().contains("lobby")) {
            if (e.getPlayer().hasPermission("break.lobby") || e.getPlayer().hasPermission("break.*") || e.getPlayer().hasPermission("*") || e.getPlayer().isOp()) {
                // As with drops, permitted players get the event explicitly uncancelled; everyone
                // else is blocked from breaking.
                e.setCancelled(false);
            } else {
                e.setCancelled(true);
            }
        }
    }
}
