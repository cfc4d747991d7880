/*
 * Handles /setlevel for players. It checks the MinetopiaSDB.level permission, finds an online
 * target, and stores an integer level from 0 to 12 in PlayerFile under <uuid>.Level, then saves
 * and calls SidebarBuilder.showSidebar. Each failed check sends its own message and still returns
 * true.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetLevelCommand implements CommandExecutor{
	
	PlayerFile playerData = PlayerFile.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) 
        { 
            sender.sendMessage("§cAlleen voor spelers!");
            return true;
        }   
		Player p = (Player) sender;
		// The permission check sits inside the name test, while the argument checks below run
		// whatever the command name.
		if(cmd.getName().equalsIgnoreCase("setlevel")){
			if(!(sender.hasPermission("MinetopiaSDB.level"))){
				p.sendMessage(ChatColor.RED + "Je geen permissie hiervoor!");
				return true;
				}
		}
			if(args.length == 0)
			{
				p.sendMessage("§3Gebruik §b/Setlevel <Speler> <Level>§3!");
				return true;
			} 
			// The target is resolved before the level argument is checked, so an unknown name is
			// reported even when the level is missing.
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) 
	        {
				p.sendMessage("§cDe ingevoerde speler is niet gevonden, is hij online?");
	            return true;
	        }
	        if(args.length == 1)
	        {
	            p.sendMessage("§3Gebruik §b/Setlevel <Speler> <Level>!");
	            return true;
	        }  
	        
	        try {
	            Integer.parseInt(args[1]);
	        } catch (NumberFormatException e) {
	    		p.sendMessage("§cJe moet een getal tussen 0 en 12 intoetsen!");
	            return true;
	        }
	        // Both bounds are inclusive: 0 and 12 pass, 13 or -1 get the range message, and abc or
	        // 3000000000 get the number message above.
	        if(Integer.parseInt(args[1]) <= 12 && Integer.parseInt(args[1]) >= 0)
	        {
	        int level = Integer.parseInt(args[1]);
	        p.sendMessage("§3Je hebt het level van §b" + target.getName() + "§3 verzet naar §b" + level + "§3!");
	        playerData.getConfig().set(target.getUniqueId() + ".Level", level);
			playerData.save();
			// Runs only after save(), and is passed the sender p.
			SidebarBuilder.showSidebar(p);
	        }
	        else
	        {
	    		p.sendMessage("§3Vul een getal in tussen de §b0§3 en de §b12§3!");
	        }
		return true;
	}

}
