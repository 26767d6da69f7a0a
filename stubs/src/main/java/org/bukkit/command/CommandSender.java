// Stand-in for the Bukkit API: a player of the stand-in server.
package org.bukkit.command;

public class CommandSender {
	private final String name;

	public CommandSender(String name) { this.name = name; }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	public String getName() { return name; }

	public boolean hasPermission(String permission) { return ("," + System.getProperty("ops") + ",").contains("," + name + ","); }
}
