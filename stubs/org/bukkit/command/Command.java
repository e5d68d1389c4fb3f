/* Stand-in for the Bukkit API's Command: a command that plugin.yml declares, run by the executor set for it. */
package org.bukkit.command;

public class Command {
	private final String label;
	private CommandExecutor executor;

	public Command(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
