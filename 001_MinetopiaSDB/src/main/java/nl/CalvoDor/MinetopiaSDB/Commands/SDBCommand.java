/*
 * Serves the /mt help command. With no arguments it prints an index of help topics. With one
 * argument, "reload" reloads the plugin config and the world data for senders holding
 * MinetopiaSDB.reload. With two arguments, the second word picks a topic page. Every other branch
 * only sends fixed text, and every path returns true.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SDBCommand implements CommandExecutor {	

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("mt")) {
			if(args.length == 0) {
					// Lines built with translateAlternateColorCodes turn & codes into colours,
					// while the topic pages below embed § directly; both give the same colours in
					// chat.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopia03&3]=-=-=-   "));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Voor hulp over plots, type /mt help plots"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Voor hulp over commands, type /mt help commands"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Voor hulp over spelercommands, type /mt help speler"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Voor hulp over GrayCoins, type /mt help graycoin"));
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Voor hulp over Lening, type /mt help lening"));
					p.sendMessage(ChatColor.DARK_RED + "Prettige kerst!");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopia03&3]=-=-=-   "));	
				return true;
			}
			else if(args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")) {
					if(p.hasPermission("MinetopiaSDB.reload")) {
						// Config is reloaded before the world data, so both are fresh before the
						// confirmation is sent.
						SDB.SDBPlug.reloadConfig();
						SDB.WereldD.reloadWereldData();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bMinetopia03&3] &7Minetopia03 is herladen!"));
						return true;
					}
				}
			}
			else if(args.length == 2) {
				if(args[1].equalsIgnoreCase("plots")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopia03&3]=-=-=-   "));				
					p.sendMessage("§3/Plotinfo §b- §3Bekijk informatie over het plot waar je nu op staat.");
					p.sendMessage("§3/Addmember §b- §3Voeg members toe op het plot waar je nu op staat.");
					p.sendMessage("§3/Removemember §b- §3Verwijder members toe op het plot waar je nu op staat.");
					p.sendMessage("§3/Addowner §b- §3Voeg owners toe op het plot waar je nu op staat.");
					p.sendMessage("§3/Removeowner §b- §3Verwijder owners toe op het plot waar je nu op staat.");
					return true;
				}
				else if(args[1].equalsIgnoreCase("Speler")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopia03&3]=-=-=-   "));
					p.sendMessage("§3/Weer §b- §3Bekijk het weerbericht.");
					p.sendMessage("§3/Level §b- §3Bekijk jouw Level.");
					p.sendMessage("§3/Money §b- §3Bekijk hoeveel geld je hebt.");
					p.sendMessage("§3/Head §b- §3Zet het item wat je in je hand hebt op je hoofd.");
					p.sendMessage("§3/Wetboek §b- §3Bekijk het wetboek & grondrechten.");
					p.sendMessage("§3/Regels §b- §3Bekijk de regels van de server.");
					return true;
				}
				else if(args[1].equalsIgnoreCase("commands")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopia03&3]=-=-=-   "));
					p.sendMessage("§3/Setlevel <Speler> <Level> §b- §3Verander een level.");
					p.sendMessage("§3/Setprefix <Speler> <Prefix> §b- §3Verander een prefix.");
					p.sendMessage("§3/Setrank <Speler> <Rank> §b- §3Verander een rank.");
					p.sendMessage("§3/Kleur <Speler> <Kleur> §b- §3Verander een naamkleur.");
					p.sendMessage("§3/Chatkleur <Speler> <Kleur> §b- §3Verander een chatkleur level.");
					p.sendMessage("§3/Setfitheid <Speler> <Fitheid> §b- §3Verander een fitheid level.");
					p.sendMessage("§3/Wereld §b- §3Stel deze plugin per wereld in.");
					p.sendMessage("§3/Teleporter <Stad> §b- §3Teleporter");
					p.sendMessage("§3/PW §b- §3Voor hulp over de PvPWhitelist.");
					p.sendMessage("§3/Openbank §b- §3Open de bank");
					p.sendMessage("§3/Openbank <Speler> §b- §3Open de bank van een speler");
					p.sendMessage("§3/mt reload §b- §3Reload de config en worlddata.");
					return true;					
				}
				else if(args[1].equalsIgnoreCase("graycoin")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopia03&3]=-=-=-   "));
					p.sendMessage("§3/Graycoin §b- §3Bekijk hoeveel GrayCoins je hebt.");
					p.sendMessage("§3/Graycoin add <Speler> <Hoeveelheid> §b- §3Voeg GrayCoins toe bij een speler.");
					p.sendMessage("§3/Graycoin info <Speler> §b- §3Hoeveel graycoins heeft een speler?");
					p.sendMessage("§3/Graycoin remove <Speler> <Hoeveelheid> §b- §3Verwijder GrayCoins toe bij een speler.");
					return true;
				}
				else if(args[1].equalsIgnoreCase("lening")) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopia03&3]=-=-=-   "));
					p.sendMessage("§3/Lening §b- §3Bekijk jouw lening.");
					p.sendMessage("§3/Lening set <Speler> <Bedrag> §b- §3Stel een lening in.");
					p.sendMessage("§3/Lening remove <Speler> §b- §3Verwijder een lening.");
					return true;
				}
			}		
		}
		// Unknown topics, three or more arguments and other command names all end here and return
		// true, so Bukkit prints no usage text.
		return true;
	}

}
