/*
 * Shows and changes a player's Graycoin balance, an integer at "<uuid>.GrayCoins" in the shared
 * PlayerData config. With no arguments a player sees their own balance through Dingen.getGray.
 * "info <player>" reads another online player's stored value directly. "add" and "remove" need the
 * MinetopiaSDB.Graycoin permission and write the current balance plus or minus the amount, then
 * save. Any other input, including a missing permission, falls through to return true without a
 * reply.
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

public class CoinCMD implements CommandExecutor {
	PlayerData Spelers = PlayerData.getInstance();
	
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("graycoin")) {
			if(args.length == 0) {
				if(p instanceof Player) {
					p.sendMessage(ChatColor.DARK_AQUA + "Jij hebt op dit moment " + ChatColor.AQUA + Dingen.getGray((Player) p) + ChatColor.DARK_AQUA + " Graycoins.");
					return true;
				} else {
					// A console with no arguments gets this hint and then drops to the final
					// return true.
					p.sendMessage(ChatColor.RED + "Je kan als console alleen maar /graycoin info, /graycoin add en /graycoin remove gebruiken.");
				}
			} else {
				if(args.length == 2 && args[0].equalsIgnoreCase("info")) {
					Player target = Bukkit.getPlayer(args[1]);
					if(target == null) {
						p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
						return true;
					}
					// getInt yields 0 when the key is absent, so a player never given coins shows
					// 0.
					int GrayCoinTar = Spelers.getPlayerData().getInt(target.getUniqueId() + ".GrayCoins");
					p.sendMessage(ChatColor.DARK_AQUA + "De speler " + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + " heeft op dit moment " + ChatColor.AQUA + GrayCoinTar + ChatColor.DARK_AQUA + " Graycoins.");
					return true;
				} else if(args.length == 3 && args[0].equalsIgnoreCase("add") && p.hasPermission("MinetopiaSDB.Graycoin")) {
					try {
						// Parsed here only to catch a non-number before the player lookup; the
						// result is discarded and parsed again below.
						Integer.parseInt(args[2]);
					} catch (NumberFormatException nfe) {
						p.sendMessage(ChatColor.RED + "Je moet een getal intoetsen!");
						return true;
					}
					int num = Integer.parseInt(args[2]);
					Player target = Bukkit.getPlayer(args[1]);
					if(target == null) {
						p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
						return true;
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Je hebt &b" + num + " &3graycoins toegevoegd bij &b" + target.getName() + "&3."));
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Er zijn &b" + num + " &3graycoins toegevoegd aan jouw account."));
						// The new balance is read through Dingen.getGray and written back, e.g. a
						// balance of 10 with "add Steve 5" stores 15. Both messages are sent
						// before this write.
						Spelers.getPlayerData().set(target.getUniqueId() + ".GrayCoins", Dingen.getGray(target) + num);
						Spelers.savePlayerData();
						return true;
					}
				} else if(args.length == 3 && args[0].equalsIgnoreCase("remove") && p.hasPermission("MinetopiaSDB.Graycoin")) {
					try {
						Integer.parseInt(args[2]);
					} catch (NumberFormatException nfe) {
						p.sendMessage(ChatColor.RED + "Je moet een getal intoetsen!");
						return true;
					}
					int num = Integer.parseInt(args[2]);
					Player target = Bukkit.getPlayer(args[1]);
					if(target == null) {
						p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
						return true;
					} else if(num < 0){
						p.sendMessage(ChatColor.RED + "Je kan geen getallen lager dan 0 kiezen!");
						return true;
					} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Je hebt &b" + num + " &3graycoins verwijderd bij &b" + target.getName() + "&3."));
					target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Er zijn &b" + num + " &3graycoins verwijderd aan jouw account."));
					// The amount is subtracted from the current balance, e.g. 10 minus 4 stores 6.
					Spelers.getPlayerData().set(target.getUniqueId() + ".GrayCoins", Dingen.getGray(target) - num);
					Spelers.savePlayerData();
					return true;
					}
				}
			}
		}
		return true;
	}

}
