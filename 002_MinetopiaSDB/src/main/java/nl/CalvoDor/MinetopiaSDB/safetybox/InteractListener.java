/*
 * Opens the bank menu when a player right-clicks a red sandstone stair or a dropper in a world
 * listed in the world config. It cancels the normal use of the block and sends the configured open
 * message with "&" turned into "§" color codes.
 */
package nl.CalvoDor.MinetopiaSDB.safetybox;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.bankui.BankMenu;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractListener implements Listener {
	static WorldConfig worlds = WorldConfig.getInstance();
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			// Any other block type ends the handler here, before the world lookup is done.
			if(!e.getClickedBlock().getType().equals(
					Material.RED_SANDSTONE_STAIRS) && !e.getClickedBlock().getType().equals(Material.DROPPER)) {
				return;
			}
			if(worlds.getConfig().contains(e.getPlayer().getWorld().getName())) {
				e.setCancelled(true);
				BankMenu.openMenu(e.getPlayer());
				e.getPlayer().sendMessage(SDB.plugin.getConfig().getString("Messages.OpenSDB").replaceAll("&", "§"));
			}
		}
	}
}
