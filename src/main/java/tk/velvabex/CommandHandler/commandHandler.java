/*
 * Routes the /lunar command from player senders to the static helpers in lunar, picking a reply by
 * the first argument: none shows help, "check" reports on a named player, "online" lists Lunar
 * Client users and "xray" turns on the xray staff module. For check and online, a true config flag
 * means the permission test is skipped. Console senders only get a log line.
 */
package tk.velvabex.CommandHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import tk.velvabex.Commands.lunar;
import tk.velvabex.lunarMain;

public class commandHandler implements CommandExecutor {

    /**
     * Read once when the handler is built, so lunarMain.plugin must already be assigned;
     * lunarMain.onEnable sets it before it registers this executor.
     */
    FileConfiguration config = lunarMain.plugin.getConfig();

	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		if(command.getLabel().startsWith("lunar")) {
			if (commandSender instanceof Player) {
				if(args.length < 1) { //Help
					lunar.help((Player) commandSender);
				}
                else {
					// The three subcommand tests are separate ifs, but args[0] can equal at most
					// one of the strings; an unknown word gets no reply.
					if(args[0].equals("check")) {
						//Check if they have permissions if commands arent default
						if(!config.getBoolean("check-command-default")) {

                            if(commandSender.hasPermission("LC.Check") ) {

                                if(args.length >= 2) {

                                    // getPlayer gives null when no online player matches args[1],
                                    // and then the sender gets no message.
                                    if(Bukkit.getServer().getPlayer(args[1]) != null) {
                                        lunar.isRunningLunar((Player) commandSender, Bukkit.getServer().getPlayer(args[1]));
                                    }
                                }
                                else {
                                    lunar.noPlayer((Player) commandSender);
                                }
                            }
                            else { //Insufficient permissions
                                lunar.noPerm((Player) commandSender);
                            }
						}
						else {
							
                            if(args.length >= 2) {
								// argument 1 index exists
								
                                if(Bukkit.getServer().getPlayer(args[1]) != null) {
									
									lunar.isRunningLunar((Player) commandSender, Bukkit.getServer().getPlayer(args[1]));
                                }
                            }
                            else {
                                lunar.noPlayer((Player) commandSender);
                            }
                        }
					}
					if(args[0].equals("online")) {
						if(!config.getBoolean("online-command-default")) {

                            // Without LC.Online this branch sends nothing, unlike check, which
                            // calls noPerm.
                            if(commandSender.hasPermission("LC.Online") ) {

                                lunar.getLunarPlayers((Player) commandSender);
                            }
						}
						else {
                            lunar.getLunarPlayers((Player) commandSender);

                        }
                    }
                    if(args[0].equals("xray")) {
                        if(commandSender.hasPermission("LC.Xray") ) {

                            lunar.enableXray((Player) commandSender);
                        }
					}
				}
			}
			else {
				//Console
				lunar.console(commandSender);
			}
		}
        // Returning true for every sender and argument keeps Bukkit from printing the command's
        // usage text.
        return true;
	}
}
