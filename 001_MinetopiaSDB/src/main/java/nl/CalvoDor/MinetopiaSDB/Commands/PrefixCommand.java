/*
 * Sets a player's prefix from a single argument and stores it under the "<uuid>.Baan" key in
 * PlayerData, saving straight away. Underscores become spaces and every "&" becomes a section
 * sign, so "&aMy_Job" is stored as "§aMy Job". Only the player name and value are checked, and the
 * target must be online.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PrefixCommand implements CommandExecutor {
	PlayerData Spelers = PlayerData.getInstance();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setprefix")) {
			if(args.length == 0) {
				sender.sendMessage("§3Gebruik §b/setprefix <Speler> <Prefix>§3!");
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Kan de speler ingevoerde player niet vinden!");
				return true;
			}
			if(args.length == 1) {
				sender.sendMessage("§3Gebruik §b/setprefix <Speler> <Prefix>§3");
				return true;
			}
			
			String pprefix = args[1].replaceAll("_", " ");
			String pprefix2 = pprefix.replaceAll("&", "§");
			sender.sendMessage("§3Je hebt de prefix van §b" + args[0] + " §3verzet naar §b" + pprefix2 + "§3.");
			// The converted text with section signs is what gets stored, so readers of "Baan"
			// receive ready-made formatting codes.
			Spelers.getPlayerData().set(target.getUniqueId() + ".Baan", pprefix2);
			Spelers.savePlayerData();
		}
		return true;
		}
}
