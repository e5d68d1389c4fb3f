/* Stand-in for the Bukkit API's CommandSender: as it stands here, the server console, which logs what it is sent and may do anything. */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	public void sendMessage(String message) {
		Bukkit.getLogger().info(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
