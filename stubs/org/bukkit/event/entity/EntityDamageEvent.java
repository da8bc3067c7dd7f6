// Bukkit API stand-in.
package org.bukkit.event.entity;

import lombok.*;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Built from entity and damage only; Bukkit also needs a cause.
 */
@AllArgsConstructor
public class EntityDamageEvent extends Event {
    @Getter private final Entity entity;
    @Setter public double damage;
}
