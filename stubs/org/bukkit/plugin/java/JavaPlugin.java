/* Stand-in for the Bukkit API's JavaPlugin: a plug-in's data folder, config.yml and declared commands. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File configFile;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	public void init(File dataFolder, Set<String> commandNames) {
		configFile = new File(dataFolder, "config.yml");
		for (String name : commandNames) {
			commands.put(name, new Command(name));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A missing config.yml throws here, and keys absent from the file read false, unlike Bukkit,
	 * which falls back to the jar's config.yml defaults.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			try (FileInputStream input = new FileInputStream(configFile)) {
				config = new FileConfiguration(new Yaml().load(input));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
