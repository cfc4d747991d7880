/*
 * Answers four read-only player commands from stored data and config. Level and balance come
 * through PlayerInfo, rule and law texts come from the plugin config, and the per-world law book
 * link comes from SDB.worldConfig, keyed by the player's world name. Nothing is written.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import java.text.DecimalFormat;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.playerdata.PlayerInfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /level, /regels, /money and /wetboek; the sender is cast to Player up front,
 * after the console is refused.
 */
public class InfoCommand implements CommandExecutor{
	
	PlayerFile playerData = PlayerFile.getInstance();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
		{
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn!");
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("level")){
		p.sendMessage(ChatColor.DARK_AQUA + "Jouw huidige level is op dit moment " + ChatColor.AQUA + PlayerInfo.getLevel(p) + ChatColor.DARK_AQUA + ".");
	    return true;
		}
		 if(cmd.getName().equalsIgnoreCase("regels")) {
		    	// Every & in the configured text becomes §, so &3 shows as a colour; this branch
		    	// has no return of its own and ends at the final return true.
		    	p.sendMessage(SDB.plugin.getConfig().getString("Messages.Regels").replaceAll("&", "§"));
		    }
		if(cmd.getName().equalsIgnoreCase("money"))
		{
			double geld11 = PlayerInfo.getBalance(p);
			// The pattern has no decimals, so the balance is rounded with DecimalFormat's default
			// HALF_EVEN mode: 1234.6 prints 1235 and 2.5 prints 2.
			DecimalFormat df = new DecimalFormat("###");
		    p.sendMessage(ChatColor.DARK_AQUA + "Je hebt op dit moment " + ChatColor.AQUA + "€ " + df.format(geld11) + ChatColor.DARK_AQUA + " op je privérekening staan.");
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("wetboek"))
		{
			p.sendMessage("§3De grondrechten kan je hier vinden:");
			p.sendMessage("§9" + SDB.plugin.getConfig().getString("Wetten.GrondRechten"));
			p.sendMessage("§3Informatie over een rechtzaak is hier te vinden: ");
			p.sendMessage("§9" + SDB.plugin.getConfig().getString("Wetten.VerloopRechtzaak"));
			p.sendMessage("§3Je bevindt je momenteel in §b" + p.getWorld().getName() + " §3.");
			p.sendMessage("§3Het wetboek van §b" + p.getWorld().getName() + "§3 kan je hier vinden:");
			// A world counts as set up when the world config has a section named after it, which
			// holds the Wetboek entry.
			if((SDB.worldConfig.getConfig().contains(p.getWorld().getName()))){
				p.sendMessage("§9" + SDB.worldConfig.getConfig().getString(p.getWorld().getName() + ".Wetboek"));
			}else
			{
				p.sendMessage("§9Maak de wereld opnieuw aan met /wereld add " + p.getWorld().getName() + "§3!");
				
			}
		}
		return true;
	}
}
