// Bukkit API stand-in.
package org.bukkit.event;

import lombok.Setter;

public class Event {
    @Setter public boolean cancelled;
}
