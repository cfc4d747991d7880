/*
 * Cancels every item merge event while the config flag ItemMerge.Disabled is true, so dropped item
 * entities stay separate.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemMergeEvent;

public class Merge implements Listener {
	@EventHandler
	public void onItemMerge(ItemMergeEvent e) {
		if (SDB.plugin.getConfig().getBoolean("ItemMerge.Disabled")) {
			e.setCancelled(true);
		}
	}
}
