// Bukkit API stand-in.
package org.bukkit.block;

import lombok.*;
import org.bukkit.Material;

@Getter @RequiredArgsConstructor
public class Block {
    private final Material type;
    /**
     * Fixed at construction; Bukkit captures a new state on each call.
     */
    private final Sign state;
}
