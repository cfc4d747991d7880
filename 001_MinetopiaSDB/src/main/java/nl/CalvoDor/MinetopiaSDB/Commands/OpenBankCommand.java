package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Bank.Selector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OpenBankCommand implements CommandExecutor{
	
	
	/**
	 * One shared PlayerData instance, fetched when the executor is constructed.
	 */
	PlayerData playerData = PlayerData.getInstance();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn!");
			return true;
		}
		Player p = (Player) sender;
		// Only holders of MinetopiaSDB.openbank get the menu, and every path returns true, so no
		// usage text is shown. With a name, the menu of that online player opens.
		if (cmd.getName().equalsIgnoreCase("openbank")){
			if(!(sender.hasPermission("MinetopiaSDB.openbank"))){
				p.sendMessage(ChatColor.RED + "Je geen permissie hiervoor!");
				return true;
				}else if(args.length == 0){
		    	Selector.Sel(p, p);
		    	}else{
		    	Player target = Bukkit.getPlayer(args[0]);
		    	if(target == null) {
		    		p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
		    		return true;
		    	}
		    	Selector.Sel(p, target);
		    	}
			return true;
		    }
	
		return true;
	}

}
