/*
 * Bukkit entry point that publishes its instance in a static field, writes the default config if
 * none exists and binds the /lunar command to commandHandler.
 */
package tk.velvabex;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import tk.velvabex.CommandHandler.commandHandler;

public class lunarMain extends JavaPlugin {
	
	public static lunarMain plugin;

	@Override
	public void onEnable() { // Plugin startup logic
		// Must come before registerCommands, because commandHandler reads the config through this
		// field when it is constructed.
		plugin = this;

		saveDefaultConfig();

		registerCommands();

		Bukkit.getLogger().info("[Lunar] " + "Starting...");
		Bukkit.getLogger().info("[Lunar] " + "Started successfully");
	}

	@Override
	public void onDisable() { // Plugin shutdown logic
		saveDefaultConfig();
		Bukkit.getLogger().info("[Lunar] " + "Disabling...");
		Bukkit.getLogger().info("[Lunar] " + "Disabled successfully");
	}

	public void registerCommands() {
		this.getCommand("lunar").setExecutor(new commandHandler());
	}
	public void registerListeners() {
	}
}
