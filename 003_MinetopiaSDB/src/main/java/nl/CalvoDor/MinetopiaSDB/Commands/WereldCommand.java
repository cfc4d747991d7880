/*
 * Manages the world list kept in WereldData. Add writes a section named after the world with
 * default Color, Titel, Wereld and Wetboek values, remove deletes that whole section, and each
 * change is saved at once. The Wetboek value is the link /wetboek shows for that world. Console
 * senders can run both; only the remove step that calls Leeg.emptsb needs a player.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Dingen.Leeg;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WereldCommand implements CommandExecutor {
	
	static WereldData WereldD = WereldData.getInstance();
	
	
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("Wereld")) {
			if(args.length == 0) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',"   &3-=-=-=[&bMinetopia03&3]=-=-=-   "));
				p.sendMessage("§3/Wereld add <Wereldnaam> §b- §3Voeg een wereld toe aan de wereldlijst.");
				p.sendMessage("§3/Wereld remove <WerIeldnaam> §b- §3Verwijder een wereld van de wereldlijst.");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&3-=-=[&bDoor SpelerEen en SpelerTwee&3]=-=-     "));
				return true;
				} else {
					if(args[0].equalsIgnoreCase("add")) {
						if(args.length == 1) {
							p.sendMessage("§3Gebruik §b/Wereld add <Wereld>§3!");
							return true;
						} else {
							// An existing world keeps all its settings: only the warning is sent.
							if(WereldD.getWereldData().contains(args[1])) {
								p.sendMessage("§cDeze Wereld staat al op de Wereldlijst!");
								return true;
							} else {
								// Since the duplicate branch returns, the sets below run only for
								// a new world, so all four defaults are written together.
								WereldD.getWereldData().set(args[1] + ".Color", "&a");
							}			
							WereldD.getWereldData().set(args[1] + ".Titel", "&lMINETOPIA");
							WereldD.getWereldData().set(args[1] + ".Wereld", args[1]);
							WereldD.getWereldData().set(args[1] + ".Wetboek", "http://SpigotMC.org");
							WereldD.saveWereldData();
							p.sendMessage("§3De wereld §b" + args[1] + " §3is nu toegevoegd aan de wereldlijst.");
							return true;
						}
						
					}
					// A first argument that is neither add nor remove falls through with no reply.
					if(args[0].equalsIgnoreCase("remove")) {
						if(args.length == 1) {
							p.sendMessage("§3Gebruik §b/wereld remove <Wereld>§3!");
							return true;
						} else {
							if(WereldD.getWereldData().contains(args[1])) {
								// Setting the world's key to null removes the section with all its
								// values from the configuration.
								WereldD.getWereldData().set(args[1], null);
								WereldD.saveWereldData();
								// The cast is guarded because the sender may be the console.
								if(p instanceof Player) Leeg.emptsb((Player) p);
								p.sendMessage("§3De Wereld §b" + args[1] + " §3is nu verwijderd van de wereldlijst.");
							} else {
								p.sendMessage("§cDeze wereld staat nog niet op de wereldlijst. Heb je een typefout gemaakt?");
								return true;
							}
						}
						
					}
				}
		}
		
		
		return true;
	

}
}
