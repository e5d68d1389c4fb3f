/*
 * Holds the chat replies and Lunar Client actions behind the /lunar subcommands, as static methods
 * the command handler calls with the sender already cast to Player. Client checks and staff
 * modules go through the LunarClientAPI singleton, which answers per player. Most replies carry a
 * coloured "[Lunar] " prefix, and no state is kept between calls.
 */
package tk.velvabex.Commands;

import com.lunarclient.bukkitapi.LunarClientAPI;
import com.lunarclient.bukkitapi.object.StaffModule;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class lunar {
	
	public static void isRunningLunar(Player commandSender, Player targetPlayer) { //Ran if command is /lunar check
		// The answer depends on the target's client, so the sender sees a green line for a Lunar
		// Client user and a red one otherwise.
		if(LunarClientAPI.getInstance().isRunningLunarClient(targetPlayer)) {
			commandSender.sendMessage(ChatColor.BLUE + "[Lunar] " + ChatColor.GREEN + "This player is running lunar client");
		}
		else {
			commandSender.sendMessage(ChatColor.BLUE + "[Lunar] " + ChatColor.RED + "This player is not running lunar client");
		}
	}

	public static void help(Player player) { //Ran if /lunar is used without arguments
		//List of commands
		player.sendMessage(ChatColor.GOLD + "\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501 " + ChatColor.AQUA + "Help" + ChatColor.GOLD + "\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501");
		player.sendMessage(ChatColor.AQUA + "/lunar check: " + ChatColor.GRAY + "Checks if player is on lunar client");
        player.sendMessage(ChatColor.AQUA + "/lunar online: " + ChatColor.GRAY + "Shows all lunar client players");
        player.sendMessage(ChatColor.AQUA + "/lunar xray: " + ChatColor.GRAY + "Allows you to have xray");
	}

	public static void console(CommandSender sender) { //If command is ran from console.
		// The notice goes to the server log through Bukkit's logger rather than to the sender,
		// which this method never uses.
		Bukkit.getLogger().info(ChatColor.BLUE + "[Lunar] " + ChatColor.RED + "Command cant be ran from console");
	}

	public static void noPlayer(Player player) { //if they dont specify a player on /lunar check . . .
		player.sendMessage(ChatColor.BLUE + "[Lunar] " + ChatColor.RED + "Please specify a player");
	}

	public static void getLunarPlayers(Player player) {
        // Counted so the closing line can tell an empty result apart; with three players online
        // and one of them on Lunar Client, the header and one bullet are sent and the red line is
        // not.
        int playersUsingLunar = 0;
        //Top bar
		player.sendMessage(ChatColor.GOLD + "\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501 " + ChatColor.BLUE + "Online" + ChatColor.GOLD +" \u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501");
        for(Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
            if(LunarClientAPI.getInstance().isRunningLunarClient(onlinePlayer)) {
                playersUsingLunar++;
                player.sendMessage("\u2022 " + ChatColor.AQUA + onlinePlayer.getDisplayName());
            }
		}
        if(playersUsingLunar == 0) {
            player.sendMessage(ChatColor.RED + "No players are using lunar client");
        }
	}
    public static void enableXray(Player player) {
		player.sendMessage(ChatColor.BLUE + "[Lunar] " + ChatColor.GRAY + "Enabling xray");
        // All staff modules are granted first, then only XRAY is switched on; the player still
        // activates it from their client, as the messages that follow explain.
        LunarClientAPI.getInstance().giveAllStaffModules(player);
        LunarClientAPI.getInstance().setStaffModuleState(player, StaffModule.XRAY, true);
		player.sendMessage(ChatColor.BLUE + "[Lunar] " + ChatColor.GREEN + "Successfully turned on xray, to activate click x!");
		player.sendMessage(ChatColor.BLUE + "[Lunar] " + ChatColor.GREEN + "You can change this key by click right shift and click staff at the top!");
	}
	
	public static void noPerm(Player player) {
		player.sendMessage(ChatColor.RED + "Insufficient permission.");
	}

}
