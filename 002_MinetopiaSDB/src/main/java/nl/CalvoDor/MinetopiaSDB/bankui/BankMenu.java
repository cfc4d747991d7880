/*
 * Builds an 18-slot bank chooser holding one gold block entry, and as a click listener keeps items
 * fixed inside it and sends a click on that entry to SafeBoxMenu.openSafeBox. openMenu both opens
 * the view and returns it. The listener knows the chooser only by its title, so the two title
 * strings must stay the same.
 */
package nl.CalvoDor.MinetopiaSDB.bankui;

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

public class BankMenu implements Listener {

    public static Inventory openMenu(Player p){
    	Inventory inv = Bukkit.createInventory(null, 18, "§3Kies Bank:");

        ItemStack red = new ItemStack(Material.GOLD_BLOCK, 1);
        ItemMeta redmeta = red.getItemMeta();
        redmeta.setDisplayName("§rPrivé");
        redmeta.setLore(Arrays.asList("§5(ID: 1111)"));
        red.setItemMeta(redmeta);

        inv.setItem(0, red);


        p.openInventory(inv);
        
		return inv;


    }
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // The & form converts to the same §3 title that openMenu sets, so only clicks in this
        // chooser pass, and the match ignores case.
        if (event.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&3Kies Bank:"))) {
            // No item moves in or out while the chooser is open, from either inventory.
            event.setCancelled(true);
            // Empty slots stop here, after the cancel, so the checks below only see real items.
            if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR) {
                return;
            }
            if (event.getCurrentItem().getType() == Material.GOLD_BLOCK && event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§rPrivé")) {
                Player player = (Player) event.getWhoClicked();
                SafeBoxMenu.openSafeBox(player);
                event.setCancelled(true);
            }
        }
    }

}
