// Stand-in for the Bukkit API.
package org.bukkit;

public class Bukkit {
	public static void broadcastMessage(String message) { System.out.println(message); }
}
