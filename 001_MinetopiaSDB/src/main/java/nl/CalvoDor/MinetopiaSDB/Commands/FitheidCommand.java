/*
 * Sets a player's fitness value, 1 to 140, in the shared PlayerData config and saves it. It then
 * calls FitheidControll.FitheidControl and ScoreBoard.LaadBoard for that player so the new value
 * takes effect and is shown. The target must be online. Every error path sends a usage or range
 * message and stops before anything is written.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Check.FitheidControll;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FitheidCommand implements CommandExecutor {
	PlayerData Spelers = PlayerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("setfitheid")) {
			
			//Argumenten 0
			
			if (args.length == 0) {
				sender.sendMessage("§3Gebruik §b/setfitheid <Speler> <Fitheid>.");
				return true;
			}
			
			Player ontvanger = Bukkit.getServer().getPlayer(args[0]);
			
			//Check voor speler.
			
			if (ontvanger == null) {
				sender.sendMessage("Kan de speler ingevoerde player niet vinden.");
				return true;
			}
			
			//Argumenten 1
			
			if (args.length == 1) {
				sender.sendMessage("§3Gebruik §b/setfitheid <Speler> <Fitheid>.");
				return true;
			}
			
			try {
				// Parsed once only to send the usage text for non-numbers such as "abc"; the value
				// is parsed again for each check below.
				Integer.parseInt(args[1]);
			} catch (NumberFormatException e) {
				sender.sendMessage("§3Gebruik §b/setfitheid <Speler> <Fitheid>.");
				return true;
			}
			
			//Fitheidcheck
			
			if(Integer.parseInt(args[1]) > 140 && Integer.parseInt(args[1]) >= 1) {
				sender.sendMessage("§3Fitheid kan niet hoger gezet worden dan §b140§3.");
				return true;
			}
			if(Integer.parseInt(args[1]) < 1) {
				sender.sendMessage("§3Fitheid kan niet lager gezet worden dan §b1§3.");
				return true;
			}
			
			int Fitheidset = Integer.parseInt(args[1]);
			sender.sendMessage("§3De fitheid van §b" + args[0] + " §3is aangepast naar §b" + Fitheidset + "§3.");
			
			//Set Fitheid + Samen met een update van de fitheid en scoreboard
			
			Spelers.getPlayerData().set(ontvanger.getUniqueId() + ".Fitheid", Fitheidset);
			// The save comes before both refresh calls, so anything they read from PlayerData
			// already holds the new fitness.
			Spelers.savePlayerData();
			
			FitheidControll.FitheidControl(ontvanger);
			ScoreBoard.LaadBoard(ontvanger);
		}
		return true;
	}

}
