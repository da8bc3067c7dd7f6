// Bukkit API stand-in.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Abstract in Bukkit; here any event can be built and cancelled.
 */
@Getter @RequiredArgsConstructor
public class PlayerEvent extends Event {
    private final Player player;
}
