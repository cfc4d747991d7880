/*
 * Opens a bank-choice menu for a target player and routes a click on its gold block to
 * SafetyDeposit.geld. Sel makes the target the holder, and the click handler finds the menu by
 * title and reads that holder back as the balance owner.
 */
package nl.CalvoDor.MinetopiaSDB.Bank;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Selector implements Listener {
	
	//Menu met een Goldblock er in om een bank te kiezen.
	//Het menu hoort bij de speler van wie de bank geopend wordt.
	
    public static Inventory Sel(Player player, Player Target) {
        Inventory inv = Bukkit.getServer().createInventory(Target, 18, ChatColor.DARK_AQUA + "Kies bank:");
         
       
        ItemStack prive = new ItemStack(Material.GOLD_BLOCK, 1);
        ItemMeta privemeta = prive.getItemMeta();
        privemeta.setDisplayName(ChatColor.RESET + "Privé");
        privemeta.setLore(Arrays.asList(ChatColor.DARK_PURPLE + "(ID: 2481)")); 
        prive.setItemMeta(privemeta);

        inv.setItem(0, prive);
        player.openInventory(inv);
        return inv;
    }

	
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // DARK_AQUA is the same code as "&3", so this matches Sel's title; change both together.
        if (event.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&3Kies bank:"))) {
            // Every click in the menu is cancelled, so no item can be taken out, even on empty
            // slots.
            event.setCancelled(true);
            if ((event.getCurrentItem() == null) || (event.getCurrentItem().getType() == Material.AIR)) {
                return;
            }
           
          
            
            if (event.getCurrentItem().getType() == Material.GOLD_BLOCK) {
            	// ChatColor.RESET renders as "§r", matching the name set in Sel.
            	if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§rPrivé")) {
            		Player player = (Player) event.getWhoClicked();
            		// The cast holds because Sel passes a Player as holder.
            		Player target = (Player) event.getInventory().getHolder();
            		SafetyDeposit.geld(player, target);
            	}
            }
        }
    }

}
