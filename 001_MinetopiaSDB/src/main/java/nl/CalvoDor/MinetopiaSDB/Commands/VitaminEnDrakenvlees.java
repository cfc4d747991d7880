/*
 * Gives the sending player food items that differ from plain ones only by display name. /vitamine
 * gives three rabbit stews named Vitamine C, A and B, and /drakenvlees gives one rotten flesh
 * named Drakenvlees. No cost, stock or cooldown is checked.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VitaminEnDrakenvlees implements CommandExecutor {
	
	PlayerData Spelers = PlayerData.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("vitamine")) {
		
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cJe moet een speler zijn!");
				return true;
			}
			Player p = (Player)sender;
			
			
			ItemStack VITC = new ItemStack(Material.RABBIT_STEW);
			// getItemMeta hands back a copy, so the renamed meta has to be written back with
			// setItemMeta for the name to appear on the item.
			ItemMeta VITCMeta = VITC.getItemMeta();
			VITCMeta.setDisplayName("§fVitamine C");
			VITC.setItemMeta(VITCMeta);
			
			ItemStack VITB = new ItemStack(Material.RABBIT_STEW);
			ItemMeta VITBMeta = VITB.getItemMeta();
			VITBMeta.setDisplayName("§fVitamine B");
			VITB.setItemMeta(VITBMeta);
			
			ItemStack VITA = new ItemStack(Material.RABBIT_STEW);
			ItemMeta VITAMeta = VITB.getItemMeta();
			VITAMeta.setDisplayName("§fVitamine A");
			VITA.setItemMeta(VITAMeta);
			
			// The leftover map returned by addItem is not used, so an item that does not fit a
			// full inventory is not given.
			p.getInventory().addItem(VITC);
			p.getInventory().addItem(VITA);
			p.getInventory().addItem(VITB);
		}
		
		// Tested separately from vitamine; the two command names can never both match one call.
		if(cmd.getName().equalsIgnoreCase("drakenvlees")) {
		
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cJe moet een speler zijn!");
				return true;
			}
			Player p = (Player)sender;

			ItemStack drakenvlees = new ItemStack(Material.ROTTEN_FLESH);
			ItemMeta drakenvleesMeta = drakenvlees.getItemMeta();
			drakenvleesMeta.setDisplayName("§fDrakenvlees");
			drakenvlees.setItemMeta(drakenvleesMeta);
			
			p.getInventory().addItem(drakenvlees);		
		}		
			
		return true;
	
	}
}
