/*
 * Handles the /Wereld command, which adds worlds to or removes them from the shared WereldData
 * world list that the scoreboard, title, chat and tablist code check before acting. With no
 * arguments it prints help. "add <name>" writes default Color, Titel, Wereld and Wetboek keys
 * under the world name and saves. "remove <name>" deletes that section, saves, and clears the
 * sender's sidebar through Leeg.emptsb when the sender is a player. Every path returns true, so
 * Bukkit never prints the command's usage line.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Dingen.Leeg;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WereldCommand implements CommandExecutor {

	/**
	 * Shared WereldData instance, also used by the listeners that check the world list.
	 */
	static WereldData WereldD = WereldData.getInstance();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

         if (cmd.getName().equalsIgnoreCase("Wereld")){
				if (args.length == 0){
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"   &3-=-=-=[&bMinetopiaSDB&3]=-=-=-   "));
                    sender.sendMessage("§3/Wereld add <Wereldnaam> §b- §3Voeg een wereld toe aan de wereldlijst.");
					sender.sendMessage("§3/Wereld remove <WerIeldnaam> §b- §3Verwijder een wereld van de wereldlijst.");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&3-=-=[&bDoor Jan Jansen en Piet Pietersen&3]=-=-     "));
                    return true;
				}else if (args[0].equalsIgnoreCase("add")){
					// args[1] is read only after this check, so "add" with no world name just
					// prints usage.
					if (args.length == 1){
						sender.sendMessage("§3Gebruik §b/Wereld add <Wereld>§3!");
						return true;
					}else {
						// Adding a world that is already listed changes nothing.
						if (WereldD.getWereldData().contains(args[1])){
							sender.sendMessage("§cDeze Wereld staat al op de Wereldlijst!");
							return true;
						}else {
							// Keys are nested under the world name, for example "world.Color" =
							// "&a"; ScoreBoard and Title turn the & codes into § when they display
							// them.
							WereldD.getWereldData().set(args[1] + ".Color", "&a");
						}
						WereldD.getWereldData().set(args[1] + ".Titel", "&lMINETOPIA");
						WereldD.getWereldData().set(args[1] + ".Wereld", args[1]);
						WereldD.getWereldData().set(args[1] + ".Wetboek", "http://SpigotMC.org");
						WereldD.saveWereldData();
						sender.sendMessage("§3De wereld §b" + args[1] + " §3is nu toegevoegd aan de wereldlijst.");
						return true;
					}
				}else if (args[0].equalsIgnoreCase("remove")){
					if (args.length == 1){
						sender.sendMessage("§3Gebruik §b/world remove <Wereld>§3!");
						return true;
					}else {
						if (WereldD.getWereldData().contains(args[1])){
							// Setting the world's section to null removes it together with all its
							// keys in one step.
							WereldD.getWereldData().set(args[1], null);
							WereldD.saveWereldData();
							// Only a player has a sidebar to clear; console senders skip this
							// step.
							if (sender instanceof Player){
								Leeg.emptsb((Player)sender);
							}
							sender.sendMessage("§3De Wereld §b" + args[1] + " §3is nu verwijderd van de wereldlijst.");
							return true;
						}else {
							// After this message control falls through to the final return true.
							sender.sendMessage("§cDeze wereld staat nog niet op de wereldlijst. Heb je een typefout gemaakt?");
						}
					}

				}
			}
        return true;
	}

}
