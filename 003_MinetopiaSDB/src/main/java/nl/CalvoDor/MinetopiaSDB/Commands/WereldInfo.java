/*
 * Accepts any command and does nothing; returning false makes Bukkit show the command's usage
 * message.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WereldInfo implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
		
	}

}
