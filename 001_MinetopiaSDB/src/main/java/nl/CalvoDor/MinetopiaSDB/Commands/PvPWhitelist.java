/*
 * Lets a player add or remove the material of the item in their hand on the "PvPWhitelist" string
 * list in the plugin config, while `/pw` alone prints a help page. Each change reads the list,
 * edits it, writes it back with set and then calls saveConfig, so the config file on disk follows
 * every successful add or remove.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import java.util.Collections;
import java.util.List;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PvPWhitelist implements CommandExecutor {
	PlayerData Spelers = PlayerData.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("pw") && sender instanceof Player) {
			
			Player p = (Player)sender;
			Material mat = p.getItemInHand().getType();
			
			// The list is read once here and edited in place by both the add and the remove branch
			// before being set back.
			List<String> stringList = SDB.SDBPlug.getConfig().getStringList("PvPWhitelist");
			
			if(args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopiaSDB&3]=-=-=-   "));
				sender.sendMessage("§3/pw §b- §3Bekijk deze hulp pagina.");
				sender.sendMessage("§3/pw add §b- §3Voeg het item toe wat je nu in je hand hebt.");
				sender.sendMessage("§3/pw remove §b- §3Verwijder het item toe wat je nu in je hand hebt.");
				return true;
			}
			
			else if(args.length == 1) {
				
				if(args[0].equalsIgnoreCase("add")) {
					// Stored as the enum constant name, such as DIAMOND_SWORD; nothing checks for
					// duplicates, so adding the same item twice stores two entries.
					stringList.add(mat.toString());
					SDB.SDBPlug.getConfig().set("PvPWhitelist", stringList);
					SDB.SDBPlug.saveConfig();				
					
					sender.sendMessage(ChatColor.AQUA + "De tool " + mat.toString().toLowerCase() + " is toegevoegd aan de PvPWhitelist.");
				}
				else if(args[0].equalsIgnoreCase("remove")) {
					if(SDB.SDBPlug.getConfig().getStringList("PvPWhitelist").contains(mat.toString())) {
					
						// removeAll with a singleton drops every copy of the name, so duplicates
						// left by repeated adds all disappear in one remove.
						stringList.removeAll(Collections.singleton(mat.toString()));
						SDB.SDBPlug.getConfig().set("PvPWhitelist", stringList);
						SDB.SDBPlug.saveConfig();
						
						sender.sendMessage(ChatColor.AQUA + "De tool " + mat.toString().toLowerCase() + " is verwijderd uit de PvPWhitelist.");							
					}
					else {
						sender.sendMessage("Deze item zit niet in de PvPWhitelist");
					}
							
				}
											
			}
			
		}
		// Returns true on every path, including non-players, unknown subcommands and two or more
		// arguments, so Bukkit never prints the command's usage text.
		return true;
	}

}
