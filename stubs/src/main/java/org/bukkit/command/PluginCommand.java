// Stand-in for Bukkit's PluginCommand: a command of plugin.yml bound to its plugin's executor.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private final Plugin plugin;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, Plugin plugin) {
		super(name, usage);
		this.plugin = plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	/** Runs the command as a server does: a false answer sends the usage line. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!plugin.isEnabled() || executor == null) {
			sender.sendMessage("Cannot execute command '" + label + "' in plugin " + plugin.getName() + " - plugin is disabled.");
			return;
		}
		if (!executor.onCommand(sender, this, label, args) && getUsage() != null) {
			sender.sendMessage(getUsage().replace("<command>", label));
		}
	}
}
