/*
 * Handles the stream command. Players without sp.stream who give no arguments get the info lines
 * from the config. "rel" or "reload" reloads the config for holders of sp.reload. A player name
 * plus a YouTube or Twitch link is broadcast to the whole server. The reload check runs before the
 * argument-count checks, so it still works when extra arguments follow it.
 */
package valtavio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class com implements CommandExecutor {
	reg plugin;
	
	public com(reg plugin) {
		this.plugin = plugin;
	}
	
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Без аргументов и без права sp.stream выводим сообщения из конфига
        if (args.length == 0 && !sender.hasPermission("sp.stream")) {
        	// LENGHT sets how many numbered MESSAGES entries are printed; for example, 3 prints
        	// MESSAGES.0 through MESSAGES.2, and a missing key reads as 0, so nothing is sent.
        	int length = plugin.getConfig().getInt("LENGHT");
        	for (int i = 0; i < length; i++) {
            	sender.sendMessage("" + this.plugin.getConfig().getString("MESSAGES." + i));
            }
            return true;
        }
        // Senders holding sp.stream get no output when they give no arguments.
        if (args.length == 0) {
        	return true;
        }
        
        if(args[0].toLowerCase().equals("rel") || args[0].toLowerCase().equals("reload")) {
        	if (sender.hasPermission("sp.reload")) {
        		this.plugin.reloadConfig();
                sender.sendMessage("§aКонфиг перезагружен");
                return true;
            } else
                sender.sendMessage("§4У вас нет прав!");
                return true;
        }
        
        // A single argument that contains the sender's own name is answered with an error.
        if (args.length == 1 && args[0].contains(sender.getName())) {
        	sender.sendMessage("§4Ошибка!");
        	return true;
        }
        
        if (args.length == 2) {
        	// Only links starting with these exact prefixes are announced; any other second
        	// argument gets the invalid-link reply.
        	if (args[1].startsWith("https://www.youtube.com")){
        		Bukkit.broadcastMessage("§6Игрок §f" + args[0] + " §6начал стрим:");
        		Bukkit.broadcastMessage("§a§n" + args[1]);
        		return true;
        	} else if (args[1].startsWith("https://www.twitch.tv")) {
        		Bukkit.broadcastMessage("§6Игрок §f" + args[0] + " §6начал стрим:");
        		Bukkit.broadcastMessage("§a§n" + args[1]);
        		return true;
        	} else if(args[1].contains(args[1])) {
        		sender.sendMessage(ChatColor.DARK_RED + "Ссылка не правельная!");
                return true;
        	}
        	return true;
        }
        return true;
    }
}
