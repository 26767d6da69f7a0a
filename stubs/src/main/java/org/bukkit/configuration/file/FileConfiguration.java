// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	public FileConfiguration(Object root) { put("", root); }

	private void put(String path, Object value) {
		values.put(path, value);
		if (value instanceof Map)
			((Map<?, ?>) value).forEach((key, child) -> put(path + key + ".", child));
	}

	public int getInt(String path) {
		Object value = values.get(path + ".");
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) { return Objects.toString(values.get(path + "."), null); }
}
