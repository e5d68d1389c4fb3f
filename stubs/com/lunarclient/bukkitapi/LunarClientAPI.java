/* Stand-in for the Lunar Client API: knows who joined with Lunar Client and keeps their staff modules, logging each change. */
package com.lunarclient.bukkitapi;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import com.lunarclient.bukkitapi.object.StaffModule;

public class LunarClientAPI {
	private static final LunarClientAPI instance = new LunarClientAPI();
	private final Map<Player, Map<StaffModule, Boolean>> staffModules = new HashMap<>();

	public static LunarClientAPI getInstance() {
		return instance;
	}

	public void join(Player player) {
		staffModules.put(player, new EnumMap<>(StaffModule.class));
	}

	public boolean isRunningLunarClient(Player player) {
		return staffModules.containsKey(player);
	}

	public void giveAllStaffModules(Player player) {
		for (StaffModule module : StaffModule.values()) {
			change(player, module, false, "given");
		}
	}

	public void setStaffModuleState(Player player, StaffModule module, boolean on) {
		change(player, module, on, on ? "on" : "off");
	}

	private void change(Player player, StaffModule module, boolean on, String change) {
		if (isRunningLunarClient(player)) {
			staffModules.get(player).put(module, on);
			Bukkit.getLogger().info("[LunarClientAPI] " + player.getDisplayName() + ": " + module + " " + change);
		}
	}
}
