/*
 * Handles /setrank by writing a rank string under "<uuid>.Rank" in the shared player data and
 * saving it at once. It first warns when the chat format "Chat.Chat" lacks the <Rank> placeholder,
 * but goes on to set the rank either way.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RankCommand implements CommandExecutor {
	
	PlayerData Spelers = PlayerData.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("setrank")) {
			if(SDB.SDBPlug.getConfig().getString("Chat.Chat").contains("<Rank>")) {
				
			}
			else {
				sender.sendMessage("§cRanks staan niet in de config, ze zullen dus niets doen. Probeer het nog een keer nadat je in de config.yml de <Rank> Variable hebt toegevoegd.");
			}
			// Both a player name and a rank are needed; arguments after the second are ignored.
			if(args.length == 0 || args.length == 1) {
				sender.sendMessage("§3Gebruik §b/setrank <Speler> <Rank>§3!");
				return true;
			}
			else if(args.length > 1) {
				// Bukkit.getPlayer only matches online players, so an offline name leads to the
				// not-found message.
				Player target = Bukkit.getPlayer(args[0]);

				if(target == null) {
					sender.sendMessage(ChatColor.RED + "Kan de speler ingevoerde player niet vinden!");
					return true;
				}
				// Underscores become spaces and & becomes the section sign, so "Grote_&aBaas" is
				// stored as "Grote §aBaas".
				String prank = args[1].replaceAll("_", " ").replaceAll("&", "§");
					
				sender.sendMessage("§3Je hebt de rank van §b" + args[0] + " §3verzet naar §b" + prank + "§3.");
				Spelers.getPlayerData().set(target.getUniqueId() + ".Rank",  prank);
				Spelers.savePlayerData();
			}
			return true;
		}
		return true;
	}
}
