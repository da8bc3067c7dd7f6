/*
 * Drives the plugin through the stub server: each test instance installs a fresh server and
 * enables the plugin, fires events through the plugin manager, and checks the server's text log or
 * the fields the handlers changed. Anna holds permissions and bob none, both in lobby2, while carl
 * in another world shows that lobby rules leave him alone.
 */
package de.ixletix.extras.plugin;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.Test;

public class EventsTest {
    private final Server server = new Server();
    private final World lobby = new World("lobby2");
    private final Player anna = new Player("anna", lobby, "server.*", "sign.use", "sign.color", "drop.lobby", "break.lobby");
    private final Player bob = new Player("bob", lobby);
    private final Player carl = new Player("carl", new World("world"));

    {
        // JUnit builds one instance per test, so every test starts with an empty log.
        Bukkit.setServer(server);
        new Main().onEnable();
    }

    /**
     * Returns the same event so assertions can read what the handlers changed.
     */
    private <E extends Event> E fire(E event) throws Exception {
        server.getPluginManager().callEvent(event);
        return event;
    }

    @Test
    public void joinGate() throws Exception {
        fire(new PlayerJoinEvent(anna));
        fire(new PlayerJoinEvent(bob));
        // Bob is broadcast, kicked and still sent to spawn, in that order.
        assertEquals(asList("to anna: [Server] Beta Phase", "anna: spawn", "broadcast: [Server] bob wollte auf den Server joinen",
                "kicked bob: [Server] Du hast keine Berechtigung auf den Server zu joinen", "bob: spawn"), server.log);
    }

    @Test
    public void joinReset() throws Exception {
        fire(new PlayerJoinEvent(bob));
        assertTrue(bob.health == 20 && bob.inventoryClosed);
    }

    @Test
    public void signCommands() throws Exception {
        for (Player player : asList(anna, bob))
            for (String first : new String[] {"[warp]", "\u00a7a[SPAWN]", "[GAMEMODE]", "Cool"})
                fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.WALL_SIGN, new Sign(first, "", " hub "))));
        // Only anna's clicks act; colour codes and case in the first line are ignored, the trimmed
        // third line is the argument, and the plain first line Cool becomes a say command.
        assertEquals(asList("anna: warp hub", "anna: spawn", "anna: gamemode hub", "anna: say ist Cool!"), server.log);
    }

    @Test
    public void signColours() throws Exception {
        // The null middle line must not break the handler.
        assertEquals("\u00a7cHi", fire(new SignChangeEvent(anna, "", null, "", "&cHi")).getLine(3));
        assertEquals("&cHi", fire(new SignChangeEvent(bob, "&cHi")).getLine(0));
    }

    @Test
    public void lobbyDropsAndBreaks() throws Exception {
        assertTrue(fire(new PlayerDropItemEvent(bob)).cancelled && fire(new BlockBreakEvent(bob)).cancelled);
        BlockBreakEvent cancelledEarlier = new BlockBreakEvent(anna);
        // Anna may break in the lobby, so her event ends uncancelled.
        cancelledEarlier.setCancelled(true);
        assertFalse(fire(cancelledEarlier).cancelled || fire(new PlayerDropItemEvent(carl)).cancelled);
    }

    @Test
    public void lobbyDamageAndDeath() throws Exception {
        // Set beforehand so the reset to zero is visible.
        bob.fallDistance = 5;
        EntityDamageEvent damage = fire(new EntityDamageEvent(bob, 4));
        assertTrue(damage.cancelled && damage.damage == 0 && bob.fallDistance == 0);
        PlayerDeathEvent death = fire(new PlayerDeathEvent(bob));
        assertTrue(death.keepInventory && death.keepLevel && death.deathMessage == null && death.getNewLevel() == 1);
        assertFalse(fire(new EntityDamageEvent(carl, 4)).cancelled);
    }
}
