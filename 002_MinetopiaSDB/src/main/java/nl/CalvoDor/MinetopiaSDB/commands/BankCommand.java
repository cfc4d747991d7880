package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.storage.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.bankui.BankMenu;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BankCommand implements CommandExecutor{
	
	
	/**
	 * One shared PlayerFile instance, fetched when the executor is constructed.
	 */
	PlayerFile playerData = PlayerFile.getInstance();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		// Only holders of MinetopiaSDB.openbank get the menu, and every path returns true, so no
		// usage text is shown.
		if (cmd.getName().equalsIgnoreCase("openbank")){
			if(!(sender.hasPermission("MinetopiaSDB.openbank"))){
				p.sendMessage(ChatColor.RED + "Je geen permissie hiervoor!");
				return true;
				}else{
		    	BankMenu.openMenu((Player) p);
		    	}
			return true;
		    }
	
		return true;
	}

}
