/*
 * Reacts to right-clicks on two block types in the worlds listed in WereldData. Red sandstone
 * stairs open the bank selector for the player, and a dropper opens an empty 27-slot window titled
 * as a bin instead of the dropper's own inventory.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Bank.Selector;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class OpenSDB implements Listener {
    static WereldData WereldD = WereldData.getInstance();




    @EventHandler
        public void OpenSDBInv(PlayerInteractEvent e){
            // Worlds not in that list are skipped before either block test, so both features stay
            // off there.
            if(!(WereldD.getWereldData().contains(e.getPlayer().getWorld().getName()))) return;
            if ((e.getAction() ==  Action.RIGHT_CLICK_BLOCK) && (e.getClickedBlock().getType().equals(Material.RED_SANDSTONE_STAIRS))) {
                e.setCancelled(true);

                        Selector.Sel(e.getPlayer(), e.getPlayer());
                        e.getPlayer().sendMessage(SDB.SDBPlug.getConfig().getString("Messages.OpenSDB").replaceAll("&", "§"));


            }
            if ((e.getAction() ==  Action.RIGHT_CLICK_BLOCK) && (e.getClickedBlock().getType().equals(Material.DROPPER))) {
                // A new holder-less inventory is created on each click, so no contents are shared
                // between openings.
                Inventory prullenbak = Bukkit.createInventory(null, 27, "§4PRULLENBAK");
                e.setCancelled(true);
                e.getPlayer().openInventory(prullenbak);
                e.getPlayer().sendMessage("§3Je hebt de prullenbak geopend.");
                e.getPlayer().sendMessage("§4WAARSCHUWING:§c Alles wat je hier in stopt, gaat voor ALTIJD weg.");


            }
    }

}
