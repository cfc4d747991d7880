/*
 * Stores a town color for a named online player under "<uuid>.Stadkleur" in PlayerData, saves, and
 * then rebuilds the player's tab-list name from it. The argument checks run in the same order as
 * for the chat color. A value starting with "&" is refused with a hint that shows it without the
 * ampersand.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.API.Dingen;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KleurCommand implements CommandExecutor {
	PlayerData Spelers = PlayerData.getInstance();
	
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("kleur")) {
			if(args.length == 0) {
				sender.sendMessage("§3Gebruik §b/kleur <Speler> <Kleur>§3!");
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(ChatColor.RED + "Kan de speler ingevoerde player niet vinden!");
				return true;
			}
			if(args.length == 1) {
				sender.sendMessage("§3Gebruik §b/kleur <Speler> <Kleur>§3");
				return true;
			}
			if(args[1].startsWith("&")) {
				sender.sendMessage("§3Gebruik §b/kleur " + args[0] + " " + args[1].substring(1));
				sender.sendMessage("§3In plaats van: §b/kleur " + args[0] + " " + args[1]);
				return true;
			} else {
				// Underscores become spaces, e.g. "light_purple" is stored as "light purple".
				String StadKleurVV = args[1].replaceAll("_", " ");
				sender.sendMessage("§3Je hebt de stadskleur van §b" + args[0] + " §3verzet naar §b" + StadKleurVV + "§3.");
				Spelers.getPlayerData().set(target.getUniqueId() + ".Stadkleur", StadKleurVV);
				Spelers.savePlayerData();
				// getKleur is called after the set and save, so if it reads Stadkleur it sees the
				// new value. Its result follows a section sign, making it act as a formatting code
				// in front of the player's name.
				target.setPlayerListName("§" + Dingen.getKleur(target) + target.getName());
			}
		}
		return true;
	}

}
