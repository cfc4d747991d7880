/*
 * Blocks crafting in worlds in `SDB.aux_3.Aux()` when Craften.Enabled is false and the crafter
 * lacks minetopiasdb.craft. The result slot is set to air and the event is cancelled.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

public class Craft implements Listener {
	@EventHandler
	public void onCraftItem(CraftItemEvent e) {
		if (!SDB.plugin.getConfig().getBoolean("Craften.Enabled") && !e.getWhoClicked().hasPermission("minetopiasdb.craft")) {
			if (SDB.aux_3.Aux().contains(e.getWhoClicked().getWorld().getName())) {
				e.getInventory().setResult(new ItemStack(Material.AIR));
				e.setCancelled(true);
			}
		}
	}
}
