/*
 * Reports the weather to the player who runs it: the world name, a temperature from
 * TemperatureCalculator, and whether it is raining. When it rains, it compares the player's block
 * height with the highest block at that spot to say whether their clothes are wet. It also
 * refreshes the sidebar.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;
import nl.CalvoDor.MinetopiaSDB.weather.TemperatureCalculator;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WeatherCommand implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("weer")) {
			// Only players have a world and location, so the console is turned away here.
			if (!(sender instanceof Player)) {
				sender.sendMessage("§cJe moet een speler zijn!");
				return true;
			}
			Player p = (Player)sender;
			p.sendMessage("§3Weerbericht voor §b" + p.getWorld().getName());
			p.sendMessage("§3Het is op dit moment §b" + TemperatureCalculator.getTemperature(p) + "§b ºC§3.");
			SidebarBuilder.showSidebar(p);


			boolean rain = p.getWorld().hasStorm();

			// Without a storm the clothes are always reported dry, wherever the player stands.
			if(!rain) {
				p.sendMessage("§3Het is nu droog.");
				p.sendMessage("§3Je kleren zijn nu droog.");
				return true;
			}


			p.sendMessage("§3Het is aan het regenen!");



			Location SpelerLocation = p.getLocation();

			// With the highest block at y 64, a player at y 65 is reported wet, while a player at
			// y 64 or lower, under a roof, stays dry.
			int hb = SpelerLocation.getWorld().getHighestBlockAt(SpelerLocation).getY();
			int SpelerBlok = SpelerLocation.getBlockY();


			// Above the highest block means the player stands in the rain
			if (hb < SpelerBlok){
				p.sendMessage("§3Je kleren zijn op dit moment nat.");
			}
			else
			{
				p.sendMessage("§3Je kleren zijn op dit moment droog.");
			}

		}

		return true;
	}
}
