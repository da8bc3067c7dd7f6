// Bukkit API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
    private static final String CODE = "(?i)[0-9a-fk-or]";

    /**
     * Null text throws here; Bukkit returns null.
     */
    public static String stripColor(String text) { return text.replaceAll("\u00a7" + CODE, ""); }

    public static String translateAlternateColorCodes(char altChar, String text) {
        return text.replaceAll(Pattern.quote("" + altChar) + "(?=" + CODE + ")", "\u00a7");
    }
}
