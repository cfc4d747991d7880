/*
 * Shows a weather report for the sender's world: a display name from the world data, a temperature
 * from Minetopia.lees, then whether it rains and whether the player's clothes are wet. Each call
 * also reloads the player's scoreboard through ScoreBoard.LaadBoard.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.Weer.Minetopia;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WeerCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("weer")) {
			
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cJe moet een speler zijn!");
				return true;
			}
			Player p = (Player)sender;
			// Falls back to the raw world name when the world data has no ".Wereld" entry, then
			// turns & codes into §.
			String wereldNaam = SDB.WereldD.getWereldData().getString(p.getWorld().getName() + ".Wereld", p.getWorld().getName()).replaceAll("&", "§");		
			
			p.sendMessage("§3Weerbericht voor §b" + wereldNaam);
			p.sendMessage("§3Het is op dit moment §b" + Minetopia.lees(p) + "§b°C§3.");
			ScoreBoard.LaadBoard(p);

			boolean rain = p.getWorld().hasStorm();  
			if(!rain) {
				p.sendMessage("§3Het is nu droog.");
				p.sendMessage("§3Je kleren zijn nu droog.");
				return true;
			}
			
			p.sendMessage("§3Het is aan het regenen!");
			
			Location SpelerLocation = p.getLocation();
			// Example: standing at Y 65 on ground whose top block is at 64 gives 64 < 65, so wet;
			// with a roof block at 70 the check is 70 >= 65, so dry.
			int hb = SpelerLocation.getWorld().getHighestBlockAt(SpelerLocation).getY();
			int SpelerBlok = SpelerLocation.getBlockY();
			
			// Nothing above the player means the rain reaches them
			if(hb < SpelerBlok) {
				p.sendMessage("§3Je kleren zijn op dit moment nat.");
			}
			else {
				p.sendMessage("§3Je kleren zijn op dit moment droog.");
			}
			
		}
		return true;
	}
}
