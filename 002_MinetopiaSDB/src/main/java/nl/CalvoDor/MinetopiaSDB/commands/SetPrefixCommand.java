/*
 * Stores a display prefix for an online player. It reads the second argument, turns underscores
 * into spaces and & into §, and saves the result under the player's UUID key "Baan". Arguments
 * after the second are ignored.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetPrefixCommand implements CommandExecutor {

		PlayerFile dataFile = PlayerFile.getInstance();
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			// Only messages go to the sender, so the console can run this too.
			CommandSender p = sender;
			String perm = ChatColor.RED +"Je geen permissie hiervoor";
			if(cmd.getName().equalsIgnoreCase("setprefix")) {
				if (!sender.hasPermission("MinetopiaSDB.prefix")) {
					p.sendMessage(perm);
					return true;
				}
				if(args.length == 0) {
					p.sendMessage("§3Gebruik §b/setprefix <Speler> <Prefix>§3!");
					return true;
				}

				Player target = Bukkit.getPlayer(args[0]);

				if(target == null) {
					p.sendMessage(ChatColor.RED + "Kan de speler ingevoerde player niet vinden!");
					return true;
				}

				if(args.length == 1) {
					p.sendMessage("§3Gebruik §b/setprefix <Speler> <Prefix>§3");
					return true;
				}

				// Underscores stand in for spaces because arguments are split on spaces, so
				// "&6Hoofd_Agent" is stored as "§6Hoofd Agent".
				String pprefix = args[1].replaceAll("_", " ").replaceAll("&", "§");

				p.sendMessage("§3Je hebt de prefix van §b" + args[0] + " §3verzet naar §b"+pprefix + "§3.");

				// The prefix is only stored, not shown; display happens wherever "Baan" is read.
				dataFile.getConfig().set(target.getUniqueId() + ".Baan", pprefix);
				dataFile.save();

			}
			return true;
		}


	}
