/*
 * Raises a player's stored fitness when they finish consuming an item in a world listed in the
 * world config: most items add 1, a golden apple sets it to 10 above the old value, capped at 140,
 * and potions add nothing. Each change is saved at once and the sidebar is redrawn.
 */
package nl.CalvoDor.MinetopiaSDB.fitness;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class FoodListener implements Listener {
	
	static PlayerFile playerFile = PlayerFile.getInstance();
	static WorldConfig worldConfig = WorldConfig.getInstance();
	
	@EventHandler
	public void onItemConsume(PlayerItemConsumeEvent e) {
		
		Player p = e.getPlayer();
		
		if (worldConfig.getConfig().contains(p.getWorld().getName())) {

			int pf = playerFile.getConfig().getInt(p.getUniqueId() + ".Fitheid");
			
			// At 140 or more nothing changes, so plain food stops at 140: 139 becomes 140, and
			// further eating is then ignored.
			if (playerFile.getConfig().getInt(p.getUniqueId() + ".Fitheid") >= 140) {
				return;
			}
			
			if (e.getItem().getType() == Material.POTION) {
				
				return;
				
			}
			
			playerFile.getConfig().set(p.getUniqueId() + ".Fitheid", pf + 1);
			playerFile.save();
			SidebarBuilder.showSidebar(p);
			
			if (e.getItem().getType() == Material.GOLDEN_APPLE) {
				
				// This overwrites the +1 above, so a golden apple nets +10 (50 becomes 60, not
				// 61), and no more than up to 140 (135 becomes 140).
				playerFile.getConfig().set(p.getUniqueId() + ".Fitheid", Math.min(140, pf + 10));
				playerFile.save();
				SidebarBuilder.showSidebar(p);
				
			}
		} else {
			return;
		}
	}
}
