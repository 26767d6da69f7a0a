/*
 * Plugin entry point that writes the default config if it is absent and binds the stream command
 * to its handler.
 */
package valtavio;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class reg extends JavaPlugin {
	
	public void onEnable() {
        this.saveDefaultConfig();
        System.out.println(ChatColor.GREEN + "Enable");
        this.getCommand("stream").setExecutor(new com(this));
    }
    
    public void onDisable() {
        System.out.println(ChatColor.DARK_RED + "Disable");
    }

}
