/* Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs the lines typed on standard input. */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.lunarclient.bukkitapi.LunarClientAPI;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File("plugins", (String) description.get("name")), ((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	/**
	 * Only an exact, case-sensitive name finds a player in this stub, unlike Bukkit, whose
	 * getPlayer also accepts a case-insensitive start of a name.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public void run(String line) {
		String[] words = line.split(" ");
		String[] args = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
		if (words[0].equals("stop")) {
			plugin.onDisable();
		} else if (words[0].equals("join")) {
			boolean lunar = args.length > 0 && args[0].equals("lunar");
			Player player = new Player(words[1], Arrays.asList(args).subList(lunar ? 1 : 0, args.length));
			players.put(words[1], player);
			if (lunar) {
				LunarClientAPI.getInstance().join(player);
			}
		} else {
			CommandSender sender = words[0].equals("console") ? new CommandSender() : players.get(words[0]);
			plugin.getCommand(words[1]).execute(sender, args);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.run(input.nextLine());
		}
	}
}
