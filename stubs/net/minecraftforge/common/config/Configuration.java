// Stand-in for Forge's Configuration: reads and writes a file in Forge's layout.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
		if (!file.exists())
			return;
		ConfigCategory category = null;
		try {
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				int equals = line.indexOf('=');
				if (line.startsWith("#"))
					continue;
				if (line.endsWith("{"))
					category = getCategory(line.substring(0, line.length() - 1).trim());
				else if (category != null && equals > 2 && line.charAt(1) == ':')
					category.put(line.substring(2, equals), new Property(line.charAt(0), line.substring(equals + 1), false));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ConfigCategory getCategory(String category) {
		return categories.computeIfAbsent(category, name -> new ConfigCategory());
	}

	public void setCategoryComment(String category, String comment) {
		getCategory(category).comment = comment;
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, 'B', String.valueOf(defaultValue), comment);
	}

	public Property get(String category, String key, double defaultValue, String comment) {
		return get(category, key, 'D', String.valueOf(defaultValue), comment);
	}

	private Property get(String category, String key, char type, String defaultValue, String comment) {
		Property property = getCategory(category).computeIfAbsent(key, name -> new Property(type, defaultValue, true));
		property.comment = comment;
		return property;
	}

	public boolean hasChanged() {
		return categories.values().stream().anyMatch(category -> category.values().stream().anyMatch(property -> property.changed));
	}

	/**
	 * Writes no "# Configuration file" header, and writes each category comment as one # line;
	 * Forge boxes category comments in # rules.
	 */
	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			categories.forEach((name, category) -> {
				if (category.comment != null)
					out.println("# " + category.comment);
				out.println(name + " {");
				category.forEach((key, property) -> {
					if (property.comment != null)
						out.println("    # " + property.comment);
					out.println("    " + property.type + ":" + key + "=" + property.value);
					property.changed = false;
				});
				out.println("}\n");
			});
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
