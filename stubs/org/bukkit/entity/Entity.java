// Bukkit API stand-in.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.World;

@RequiredArgsConstructor
public class Entity {
    @Getter private final World world;
    /**
     * Public field; Bukkit exposes it only through a getter and setter.
     */
    @Setter public float fallDistance;
}
