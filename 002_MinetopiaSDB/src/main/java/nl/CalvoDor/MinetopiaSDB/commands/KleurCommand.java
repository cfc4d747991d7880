/*
 * Sets a player's city colour from a command. After the permission, argument, online-target and
 * number checks, a digit from 0 to 9 is stored under the target's UUID key "Stadkleur" and saved.
 * The target's tab-list and overhead names are then rebuilt with a § colour prefix.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.playerdata.PlayerInfo;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KleurCommand implements CommandExecutor {
	PlayerFile dataFile = PlayerFile.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only messages and the permission check go to the sender, so the console can run this too.
		CommandSender p = sender;
		if(cmd.getName().equalsIgnoreCase("kleur")) {
			if (!sender.hasPermission("MinetopiaSDB.kleur")) {
				p.sendMessage("§cJe hebt hier geen toestemming voor");
				return true;
			}

			if(args.length == 0) {
				p.sendMessage("§3Gebruik §b/Kleur <Speler> <Kleur>.");
				return true;
			}

			Player ontvanger = Bukkit.getServer().getPlayer(args[0]);

			if(ontvanger == null) {
				p.sendMessage("§cKan de speler ingevoerde player niet vinden.");
				return true;
			}

			if(args.length == 1) {
				p.sendMessage("§3Gebruik §b/Kleur <Speler> <Kleur>.");
				return true;
			}

			// This parse only validates the input, so a non-numeric colour such as "rood" ends
			// with the usage message.
			try {
				Integer.parseInt(args[1]);
			} catch (NumberFormatException e) {
				p.sendMessage("§3Gebruik §b/Kleur <Speler> <Kleur>.");
				return true;
			};

			// Only values above 9 are refused here; a negative value such as -2 passes and reaches
			// the else branch with the digits-only message.
			if (Integer.parseInt(args[1]) > 9 && Integer.parseInt(args[1]) >= 0)
			{
				p.sendMessage("§3Op dit moment ondersteunen we alleen maar kleurcodes tussen &0 en &9!");
				p.sendMessage("§3Je moet alleen het getal invullen, dus niet het '&' teken!");
				return true;
			}

			int kleurset = Integer.parseInt(args[1]);


			if (Integer.parseInt(args[1]) <= 9 && Integer.parseInt(args[1]) >= 0)
			{
				p.sendMessage("§3De stadskleur van §b" + args[0] + " §3is aangepast naar §b" + kleurset + "§3.");
				dataFile.getConfig().set(ontvanger.getUniqueId() + ".Stadkleur", kleurset);
				dataFile.save();

				// The colour is read back through PlayerInfo after saving, so with colour 4 a
				// player named Sven is listed as "§4Sven".
				ontvanger.setPlayerListName("§" + PlayerInfo.getCityColor(ontvanger) + ontvanger.getName());
				ontvanger.setCustomName("§" + PlayerInfo.getCityColor(ontvanger) + ontvanger.getName());
				ontvanger.setCustomNameVisible(true);

				return true;
			}
			else
			{
				p.sendMessage("§3Je mag alleen cijfers gebruiken!");
				return true;
			}
		}
		// Every path returns true, so Bukkit never prints the command's usage text itself.
		return true;
	}

}
