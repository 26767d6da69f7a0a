// Stand-in for the Bukkit API and the server: main loads plugin.yml's main class and runs lines typed as players.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static final Map<?, ?> DESCRIPTION = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Path file = Paths.get("plugins", (String) DESCRIPTION.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {}

	public void onDisable() {}

	public void saveDefaultConfig() {
		try {
			if (!Files.exists(file))
				Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file.getParent()).resolve("config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try (Reader in = Files.newBufferedReader(file)) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) DESCRIPTION.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) DESCRIPTION.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			Command command = w.length < 2 ? null : plugin.getCommand(w[1]);
			if (command != null)
				command.execute(new CommandSender() {
					public void sendMessage(String message) { System.out.println("[" + w[0] + "] " + message); }
					public String getName() { return w[0]; }
					public boolean hasPermission(String permission) { return Arrays.asList(System.getProperty("ops", "").split(",")).contains(w[0]); }
				}, w[1], Arrays.copyOfRange(w, 2, w.length));
		}
		plugin.onDisable();
	}
}
