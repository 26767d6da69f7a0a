/*
 * Sends chat text with "%n" turned into newlines and '&' colour codes translated.
 */
package valtavio;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Utils {
	public static void sendMessage(String msg, CommandSender sender) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg.replace("%n", "\n")));
	}
}
