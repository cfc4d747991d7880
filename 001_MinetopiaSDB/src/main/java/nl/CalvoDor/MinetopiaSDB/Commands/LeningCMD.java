/*
 * Handles /lening, a per-player loan kept in PlayerData as a flag (".Lening"), an amount
 * (".Geleend") and the day it was set (".Datum_Aangevraagd"). With no arguments, or with "set" or
 * "remove" but without the MinetopiaSDB.Lening permission, the sender just sees their own loan.
 * "set <player> <amount>" records the loan, deposits the amount through SDB.econ and reloads the
 * target's scoreboard. "remove <player>" resets the three keys and reloads the scoreboard but
 * takes no money back. Only players may run it, and an unrecognised first argument gets no reply.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import java.text.SimpleDateFormat;
import java.util.Date;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LeningCMD implements CommandExecutor  {
	/**
	 * Static, so every instance shares the one object from getInstance.
	 */
	static PlayerData Spelers = PlayerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		
		// This check runs before the command name is looked at, so a console is refused for any
		// command routed to this executor.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn!");
			return true;
		}
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("lening")) {
			if (args.length == 0) {
				// getBoolean gives false and getInt gives 0 for missing keys, so a player who
				// never had a loan gets the "no loan" message.
				boolean lening = Spelers.getPlayerData().getBoolean(p.getUniqueId() + ".Lening");
				int geleend = Spelers.getPlayerData().getInt(p.getUniqueId() + ".Geleend");
				if(lening == true) {
					p.sendMessage("§3Je hebt een lening van §b" + geleend + "§3.");
				}
				if(lening == false) {
					p.sendMessage("§3Je hebt nog geen lening.");
				}
			} else if(args[0].equalsIgnoreCase("set")) {
				if(p.hasPermission("MinetopiaSDB.Lening")) {
					if(args.length < 3) {
						p.sendMessage("§cDoe het zo: /lening set [spelernaam] [bedrag]!");
						return true;
					} else {
						Player target = Bukkit.getPlayer(args[1]);
						
						if(target == null) {
							p.sendMessage("§cDeze speler is niet online!");
							return true;
						} else {
							Date date = new Date();
							// Stores the day as two-digit day and month and a four-digit year
							// joined by dashes.
							SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
							
							try {
								Integer.parseInt(args[2]);
							} catch (NumberFormatException nfe) {
								p.sendMessage("§cDoe het zo: /lening set [spelernaam] [bedrag]!");
								return true;
							}
							// A second set overwrites the stored amount, while every set deposits
							// its amount. For example, setting 500 twice stores 500 and deposits
							// 1000 in total.
							int geleend = Integer.parseInt(args[2]);
							
							Spelers.getPlayerData().set(target.getUniqueId() + ".Lening", true);
							Spelers.getPlayerData().set(target.getUniqueId() + ".Geleend", geleend);
							Spelers.getPlayerData().set(target.getUniqueId() + ".Datum_Aangevraagd", format.format(date));
							Spelers.savePlayerData();
							// The deposit and scoreboard reload come after the save, so the
							// scoreboard is built once the new loan is stored.
							SDB.econ.depositPlayer(target, geleend);
							ScoreBoard.LaadBoard(target);
							sender.sendMessage("§3Speler §b" + target.getName() + "§3 heeft nu een lening van: §b" + geleend + "§3 euro." );
							sender.sendMessage("§3Dit bedrag is bijgeschreven op zijn/ haar rekening.");
							return true;
						}
					}
				} else {boolean lening = Spelers.getPlayerData().getBoolean(p.getUniqueId() + ".Lening");
						int geleend = Spelers.getPlayerData().getInt(p.getUniqueId() + ".Geleend");
						if(lening == true) {
							p.sendMessage("§3je hebt een lening van: §b" + geleend + "§3.");
							return true;
						}
						if(lening == false) {
							p.sendMessage("§3Je hebt nog geen lening.");
							return true;
						}
				}
			} else if(args[0].equalsIgnoreCase("remove")) {
				if(p.hasPermission("MinetopiaSDB.Lening")) {
					if(args.length < 2) {
						p.sendMessage("§cDoe het zo: /lening remove [spelernaam]!");
						return true;
					} else {
						Player target = Bukkit.getPlayer(args[1]);
						
						if(target == null) {
							p.sendMessage("§cDeze speler is niet online!");
							return true;
						} else {
							
							// The flag false, amount 0 and date "none" mark a cleared loan. Money
							// deposited by an earlier set stays with the player.
							Spelers.getPlayerData().set(target.getUniqueId() + ".Lening", false);
							Spelers.getPlayerData().set(target.getUniqueId() + ".Geleend", 0);
							Spelers.getPlayerData().set(target.getUniqueId() + ".Datum_Aangevraagd", "none");
							Spelers.savePlayerData();
							ScoreBoard.LaadBoard(target);
							sender.sendMessage("§3Speler §b" + target.getName() + "§3 heeft nu geen lening meer!" );
							return true;
						}
					}
				} else {boolean lening = Spelers.getPlayerData().getBoolean(p.getUniqueId() + ".Lening");
						int geleend = Spelers.getPlayerData().getInt(p.getUniqueId() + ".Geleend");
						if(lening == true) {
							p.sendMessage("§3Je hebt een lening van: §b" + geleend + "§3.");
							return true;
						}
						if(lening == false) {
							p.sendMessage("§3Je hebt nog geen lening.");
							return true;
						}
				}
			}
		}
		return true;
	}
}
