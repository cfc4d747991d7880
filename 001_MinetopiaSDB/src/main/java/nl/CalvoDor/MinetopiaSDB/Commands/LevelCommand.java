/*
 * Sets a player's level, an integer from 0 to 12, at "<uuid>.Level" in PlayerData, saves it and
 * reloads the target's scoreboard. Checks run in order: no arguments, player not online, missing
 * level, not a number, then out of range. Each failed check replies and returns before anything is
 * written.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LevelCommand implements CommandExecutor {
	PlayerData Spelers = PlayerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setlevel") && (args.length == 0)) {
				sender.sendMessage("§3Gebruik §b/Setlevel <Speler> <Level>§3!");
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage("§cDe ingevoerde speler is niet gevonden, is hij online?");
				return true;
			}
			if(args.length == 1) {
				sender.sendMessage("§3Gebruik §b/Setlevel <Speler> <Level>!");
				return true;
			}
			// Parsed once only to reject text such as "abc" with the 0 to 12 hint; the value is
			// parsed again for the range check.
			try {
				Integer.parseInt(args[1]);
				} catch (NumberFormatException nfe) {
					sender.sendMessage("§cJe moet een getal tussen 0 en 12 intoetsen!");
					return true;
				}
			// Both ends are inclusive, so 0 and 12 are stored, while -1 and 13 get the range
			// message and nothing is written.
			if(Integer.parseInt(args[1]) <= 12 && Integer.parseInt(args[1]) >= 0) {
				int Level = Integer.parseInt(args[1]);
				sender.sendMessage("§3Je hebt het level van §b" + target.getName() + "§3 verzet naar §b" + Level + "§3!");
				Spelers.getPlayerData().set(target.getUniqueId() + ".Level", Level);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(target);
			} else {
				sender.sendMessage("§3Vul een getal in tussen de §b0§3 en de §b12§3!");
			}
		return true;
	}
}
