// Bukkit API stand-in.
package org.bukkit;

import lombok.*;

@Getter @RequiredArgsConstructor
public class World {
    private final String name;
}
