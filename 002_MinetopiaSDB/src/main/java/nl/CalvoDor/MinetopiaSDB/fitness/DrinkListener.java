/*
 * Turns water drinking into fitness for players in worlds listed in the world config. Each potion
 * drunk raises the player's stored drink count by one. Once the count reaches 5, 10, 15 or 20, the
 * highest tier met is subtracted from it and turned into 1 to 4 fitness points. Both values live
 * in the shared player file under the player's UUID and are saved after each change.
 */
package nl.CalvoDor.MinetopiaSDB.fitness;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class DrinkListener implements Listener {
	
	static PlayerFile playerFile = PlayerFile.getInstance();
	static WorldConfig worldConfig = WorldConfig.getInstance();
	
	@EventHandler
	public void onItemConsume(PlayerItemConsumeEvent e) {
		
		Player p = e.getPlayer();
		
		if (worldConfig.getConfig().contains(p.getWorld().getName())) {
			
			// pf holds the count from before this drink; the conversions below subtract from the
			// count after it.
			int pf = playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken");

			// Other items fall through untouched; FoodListener gives those their fitness.
			if (e.getItem().getType() == Material.POTION) {
				
				// At 20 the player is only warned and the count is not raised.
				if (playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") == 20) {
					
					p.sendMessage(SDB.plugin.getConfig().getString("Messages.GenoegGedronken").replace("&", "§"));
					
				} else if (e.getItem().getType() == Material.POTION) {
					
					// From 0, the fifth drink lifts the count to 5, which the checks below at once
					// turn into 1 fitness point and a count of 0.
					playerFile.getConfig().set(p.getUniqueId() + ".Drinken", pf + 1);
					p.sendMessage("§eJe hebt water gedronken.	");
					playerFile.save();
					// The sidebar is shown before any conversion below, so it reflects the raised
					// count, not the fitness gained from it.
					SidebarBuilder.showSidebar(p);
					
				}
				
				// Convert collected drinks into fitness points
				if (playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") >= 20) {
					
						// Only one tier runs per drink. A count of exactly 20 also lands here
						// after the warning, dropping to 0 for +4 fitness. Fitness has no cap
						// here.
						int pfit = playerFile.getConfig().getInt(p.getUniqueId() + ".Fitheid");
						playerFile.getConfig().set(p.getUniqueId() + ".Fitheid", pfit + 4);
						playerFile.getConfig().set(p.getUniqueId() + ".Drinken", playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") - 20);
						playerFile.save();
					
				} else if (playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") >= 15) {
					
					int pfit = playerFile.getConfig().getInt(p.getUniqueId() + ".Fitheid");
					playerFile.getConfig().set(p.getUniqueId() + ".Fitheid", pfit + 3);
					playerFile.getConfig().set(p.getUniqueId() + ".Drinken", playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") - 15);
					playerFile.save();
					
				} else if (playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") >= 10) {
					
					int pfit = playerFile.getConfig().getInt(p.getUniqueId() + ".Fitheid");
					playerFile.getConfig().set(p.getUniqueId() + ".Fitheid", pfit + 2);
					playerFile.getConfig().set(p.getUniqueId() + ".Drinken", playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") - 10);
					playerFile.save();
					
				} else if (playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") >= 5) {
					
					int pfit = playerFile.getConfig().getInt(p.getUniqueId() + ".Fitheid");
					playerFile.getConfig().set(p.getUniqueId() + ".Fitheid", pfit + 1);
					playerFile.getConfig().set(p.getUniqueId() + ".Drinken", playerFile.getConfig().getInt(p.getUniqueId() + ".Drinken") - 5);
					playerFile.save();
					
				}
			}
		} else {
			// Drinking in worlds missing from the world config changes nothing.
			return;
		}
	}
}
