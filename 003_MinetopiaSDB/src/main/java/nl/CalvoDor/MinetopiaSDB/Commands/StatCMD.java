/*
 * Answers player queries. Level and balance come from Dingen, either for the sender or for a named
 * online player. The rules and law links are read from the plugin config, and the per-world
 * law-book link comes from the SDB.WereldD world data, keyed by world name. Each command name is
 * tested in its own if, and all paths end by returning true.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import java.text.DecimalFormat;

import nl.CalvoDor.MinetopiaSDB.API.Dingen;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Serves /level, /regels, /rekening and /wetboek. Every branch treats the sender as a player,
 * so the console is refused first.
 */
public class StatCMD implements CommandExecutor {
	PlayerData Spelers = PlayerData.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn!");
			return true;
		}
		Player p = (Player)sender;

		// /level and /level info
		if(cmd.getName().equalsIgnoreCase("level")) {
			if(args.length == 0) {
				p.sendMessage(ChatColor.DARK_AQUA + "Jouw huidige level is op dit moment " + ChatColor.AQUA + Dingen.getLevel(p) + ChatColor.DARK_AQUA + ".");			
			} else if(args.length >= 1) {
				if(args[0].equalsIgnoreCase("info")) {
					// Any length other than 1 means a name sits at args[1]; further arguments are
					// ignored.
					if(args.length != 1) {
						// Bukkit.getPlayer looks only at online players and gives null when none
						// matches.
						Player target = Bukkit.getPlayer(args[1]);
						if(target == null) {
							p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
							return true;
						}
						p.sendMessage(ChatColor.DARK_AQUA + "Het level van " + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + "  is op dit moment " + ChatColor.AQUA + Dingen.getLevel(target) + ChatColor.DARK_AQUA + ".");
						return true;
						} else {
							p.sendMessage(ChatColor.RED + "Type /level info <Speler>!");
						}
						
				}
			}
		}
		

		
		//regels
		if(cmd.getName().equalsIgnoreCase("regels")) {
			// Each & in the configured text is turned into § so the config's colour codes take
			// effect, e.g. &aHoi becomes §aHoi.
			p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Regels").replaceAll("&", "§"));
		}
		
		//Rekening
		if(cmd.getName().equalsIgnoreCase("rekening")) {
			double geld = Dingen.getGeld(p);
			// The pattern has no decimals or grouping, so balances are rounded half-even to a
			// whole number: 12.5 shows as 12, 13.5 as 14, 1234.7 as 1235.
			DecimalFormat df = new DecimalFormat("###");
			
			if(args.length == 0) {
				p.sendMessage(ChatColor.DARK_AQUA + "Je hebt op dit moment " + ChatColor.AQUA + "\u20AC " + df.format(geld) + ChatColor.DARK_AQUA + " op je privérekening staan.");	
				} else {
					// A first argument other than info gets no reply.
					if(args[0].equalsIgnoreCase("info")) {
						if(args.length == 1) {
							p.sendMessage(ChatColor.RED + "Type /money info <Speler>!");
							return true;
						}
						Player target = Bukkit.getPlayer(args[1]);
						if(target == null) {
							p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
							return true;
						}
						double geldtarget = Dingen.getGeld(target);
						p.sendMessage(ChatColor.DARK_AQUA + "Het saldo van " + ChatColor.AQUA + target.getName() + ChatColor.DARK_AQUA + "  is op dit moment " + ChatColor.AQUA + "\u20AC " + df.format(geldtarget) + ChatColor.DARK_AQUA + ".");
						return true;
					}
				}
			}
		
		//wetboek
		if(cmd.getName().equalsIgnoreCase("wetboek")) {
			p.sendMessage("§3De grondrechten kan je hier vinden:");
			p.sendMessage("§9" + SDB.SDBPlug.getConfig().getString("Wetten.GrondRechten"));
			p.sendMessage("§3Informatie over een rechtzaak is hier te vinden: ");
			p.sendMessage("§9" + SDB.SDBPlug.getConfig().getString("Wetten.VerloopRechtzaak"));
			p.sendMessage("§3Je bevindt je momenteel in §b" + p.getWorld().getName() + " §3.");
			p.sendMessage("§3Het wetboek van §b" + p.getWorld().getName() + "§3 kan je hier vinden:");
			// Worlds added with /wereld add have a Wetboek entry under their name; any other world
			// gets a hint to add it.
			if(SDB.WereldD.getWereldData().contains(p.getWorld().getName())) {
				p.sendMessage("§9" + SDB.WereldD.getWereldData().getString(p.getWorld().getName() + ".Wetboek"));
				} else {	
					p.sendMessage("§9Maak de wereld opnieuw aan met /wereld add " + p.getWorld().getName() + "§3!");
			}
			
		}
		
		
		
		return true;
	}

}
