// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {
	public static final String GREEN = "\u00a7a", DARK_RED = "\u00a74";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, which also lowercases the code letter, this stub keeps the letter's case.
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
