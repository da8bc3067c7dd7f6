// Bukkit API stand-in.
package org.bukkit.event.entity;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@RequiredArgsConstructor
public class PlayerDeathEvent extends Event {
    @Getter private final Player entity;
    @Setter public boolean keepInventory, keepLevel;
    /**
     * Fixed default; Bukkit takes the message from its constructor.
     */
    @Setter public String deathMessage = "died";
    @Getter @Setter private int newLevel;
}
