/*
 * Handles /graycoin: with no arguments it shows the sender's stored GrayCoin count, and with the
 * MinetopiaSDB.graycoins permission it also takes add and remove subcommands that change an online
 * player's count. Counts live in the PlayerFile config under the key <uuid>.GrayCoins, and each
 * change is written with set() and then save(). Any other first argument from a permitted sender
 * shows the balance again, using the singular word for exactly one coin.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class GrayCoinCommand implements CommandExecutor{
	
	/**
	 * Fetched once when the command object is built; the level and info commands use the same
	 * getInstance() call.
	 */
	PlayerFile playerData = PlayerFile.getInstance();
	
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("graycoin")){
			// The balance is read before any argument check, by the UUID of a sender that is an
			// Entity; a missing entry, and the console, read as 0.
			int GrayCoinHoeveel = p instanceof Entity ? playerData.getConfig().getInt(((Entity) p).getUniqueId() + ".GrayCoins") : 0;
			// No arguments: any sender may see their balance, and no permission is checked.
			if(args.length == 0){
			    p.sendMessage( ChatColor.DARK_AQUA + "Jij hebt momenteel " + ChatColor.AQUA + GrayCoinHoeveel + ChatColor.DARK_AQUA + " graycoins!");;
			    return true;
			}
			    // Subcommands need this permission; without it, every argument list ends at the
			    // final return true with no message.
			    if(p.hasPermission("MinetopiaSDB.graycoins")){
					if(args[0].equalsIgnoreCase("add")){
	    				// One argument and two arguments both mean the amount is missing, so each
	    				// prints the usage line.
	    				if(args.length == 1){
	    				p.sendMessage( ChatColor.RED + "Type /graycoin add <Speler> <Hoeveelheid>!");
	    				return true;
	    				}
	    				if(args.length == 2){
		    			p.sendMessage( ChatColor.RED + "Type /graycoin add <Speler> <Hoeveelheid>!");
		    			return true;
		    			}
	
			 		    try {
			 		    	// The value is parsed here only to catch bad input: words, and numbers
			 		    	// past the int range such as 3000000000, throw and show the usage
			 		    	// line.
			 		    	Integer.parseInt(args[2]);
			 		    } catch (NumberFormatException nfe) {
			 		    	p.sendMessage( ChatColor.RED + "Type /graycoin add <Speler> <Hoeveelheid>!");
			 		    	return true;
			 		    }
			 		    int num = Integer.parseInt(args[2]);
	
			 		    // Only online players are found, and the lookup may match a name prefix.
			 		    Player target = Bukkit.getPlayer(args[1]);
		    			if(target == null){
							p.sendMessage( ChatColor.RED + "Deze speler is niet online!");
							return true;
		    			}
						// Zero passes this check and changes nothing, but both messages are still
						// sent.
						if(num < 0){
							p.sendMessage( ChatColor.RED + "Je kan geen getallen lager dan 0 kiezen!");
							return true;
							}else{
					    	p.sendMessage( ChatColor.translateAlternateColorCodes('&', "&3Je hebt &b" + num + " &3graycoins toegevoegd bij &b" + target.getName() + "&3."));
					    	target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Er zijn &b" + num + " &3graycoins toegevoegd aan jouw account."));
			    			// Read, add and write back: a stored 7 with add 5 becomes 12, and a
			    			// missing entry counts from 0.
			    			playerData.getConfig().set(target.getUniqueId() + ".GrayCoins", (playerData.getConfig().getInt(target.getUniqueId() + ".GrayCoins") + num));
			    			playerData.save();
			
					    }
					    return true;
				    }
				    if(args[0].equalsIgnoreCase("remove")){
						if(args.length == 1){
							p.sendMessage( ChatColor.RED + "Type /graycoin remove <Speler> <Hoeveelheid>!");
							return true;
							}
						if(args.length == 2){
			    			p.sendMessage( ChatColor.RED + "Type /graycoin remove <Speler> <Hoeveelheid>!");
			    			return true;
			    			}
				 		    try {
				 		    	Integer.parseInt(args[2]);
				 		    } catch (NumberFormatException nfe) {
				 		    	p.sendMessage( ChatColor.RED + "Type /graycoin remove <Speler> <Hoeveelheid>!");
				 		    	return true;
				 		    }
				 		    int num = Integer.parseInt(args[2]);
				 		    Player target = Bukkit.getPlayer(args[1]);
			    			if(target == null){
								p.sendMessage( ChatColor.RED + "Deze speler is niet online!");
		    					return true;
			    			}
							if(num < 0){
								p.sendMessage( ChatColor.RED + "Je kan geen getallen lager dan 0 kiezen!");
								return true;
								}else{
								p.sendMessage( ChatColor.translateAlternateColorCodes('&', "&3Je hebt &b" + num + " &3graycoins verwijderd bij &b" + target.getName() + "&3."));
								target.sendMessage( ChatColor.translateAlternateColorCodes('&', "&3Er zijn &b" + num + " &3graycoins verwijderd aan jouw account."));
								// Works like add with the amount negated: a stored 7 with remove 3
								// becomes 4.
								playerData.getConfig().set(target.getUniqueId() + ".GrayCoins", (playerData.getConfig().getInt(target.getUniqueId() + ".GrayCoins") + -num));
								playerData.save();
								return true;
		}}
				// Reached only by a permitted sender whose first argument is neither add nor
				// remove.
				if(GrayCoinHoeveel == 1){
					p.sendMessage( ChatColor.DARK_AQUA + "Jij hebt momenteel " + ChatColor.AQUA + GrayCoinHoeveel + ChatColor.DARK_AQUA + " graycoin!");
					return true;
				}
				else 
					p.sendMessage( ChatColor.DARK_AQUA + "Jij hebt momenteel " + ChatColor.AQUA + GrayCoinHoeveel + ChatColor.DARK_AQUA + " graycoins!");
			    }
				return true;
		}
		return false;   
	}
}
