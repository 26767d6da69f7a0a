// Stand-in for the Bukkit API and the server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private static final Map<?, ?> DESCRIPTION = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Path file = Paths.get("plugins", (String) DESCRIPTION.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Object> config = new HashMap<>();

	public class FileConfiguration {
		public int getInt(String path) { return ((Number) config.getOrDefault(path + ".", 0)).intValue(); }

		public String getString(String path) { return Objects.toString(config.get(path + "."), null); }
	}

	public void onEnable() {}
	public void onDisable() {}

	public void saveDefaultConfig() {
		try {
			if (!Files.exists(file))
				Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file.getParent()).resolve("config.yml"));
		} catch (IOException e) { throw new RuntimeException(e); }
	}

	public FileConfiguration getConfig() {
		if (config.isEmpty())
			reloadConfig();
		return new FileConfiguration();
	}

	/**
	 * Unlike Bukkit, which logs a load failure and adds the jar's config.yml as defaults, this
	 * stub throws on failure and keeps no defaults, so missing keys give 0 or null.
	 */
	public void reloadConfig() {
		try (Reader in = Files.newBufferedReader(file)) {
			config.clear();
			put("", new Yaml().load(in));
		} catch (IOException e) { throw new RuntimeException(e); }
	}

	private void put(String path, Object value) {
		config.put(path, value);
		if (value instanceof Map)
			((Map<?, ?>) value).forEach((key, child) -> put(path + key + ".", child));
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) DESCRIPTION.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) DESCRIPTION.get("main")).newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().split(" ");
			Command command = w.length > 1 ? plugin.getCommand(w[1]) : null;
			if (command != null)
				command.execute(new CommandSender(w[0]), w[1], Arrays.copyOfRange(w, 2, w.length));
		}
		plugin.onDisable();
	}
}
