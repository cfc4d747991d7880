/*
 * Handles a player's death in a world named as a key in the world config: it sends the configured
 * death message with & turned into § colour codes, and takes 15 off the stored fitness, refreshing
 * fitness and sidebar both before and after.
 */
package nl.CalvoDor.MinetopiaSDB.fitness;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;
import nl.CalvoDor.MinetopiaSDB.events.FitnessUpdater;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {
	
	PlayerFile playerFile = PlayerFile.getInstance();
	static WorldConfig worldConfig = WorldConfig.getInstance();
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		
		Player p = e.getEntity();
		
		if (worldConfig.getConfig().contains(p.getWorld().getName())) {
			
			p.sendMessage(SDB.plugin.getConfig().getString("Messages.DoodGaan").replaceAll("&", "§"));
			FitnessUpdater.update(p);
			SidebarBuilder.showSidebar(p);
			
			// A missing entry reads as 0 and becomes -15; 40 becomes 25.
			int pf = playerFile.getConfig().getInt(p.getUniqueId() + ".Fitheid");
			playerFile.getConfig().set(p.getUniqueId() + ".Fitheid", pf - 15);

			// Run again so the shown values reflect the lowered fitness.
			FitnessUpdater.update(p);
			SidebarBuilder.showSidebar(p);
			
		} else {
			return;
		}
	}
}
