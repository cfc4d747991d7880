/*
 * Bukkit listener that polices inventory clicks, opens and closes for plugin menus, anvils, ender
 * chests and player inventories. Click events reach onMenuClick, onInventoryClick and the many
 * clickAux/clickCon/clickNul handlers, which forward the same event to static methods elsewhere.
 * onInventoryClick reads the maps AuX.aux and AuX.Aux_3, and onInventoryClose removes the closing
 * player from both. So the click restrictions for a player last until that player's next inventory
 * close. onInventoryOpen fills the shared static displayNames list.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import java.util.ArrayList;
import java.util.List;

import nl.CalvoDor.MinetopiaSDB.Main.Aux;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.auX.aUx;
import nl.CalvoDor.MinetopiaSDB.aux.AuX;
import nl.CalvoDor.MinetopiaSDB.aux.aux;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class Klik implements Listener {


	
	/**
	 * Public and static, so every listener instance and outside code share one list; nothing in
	 * this class clears it.
	 */
	public static List<String> displayNames = new ArrayList<String>();
	
    @EventHandler
    public void onMenuClick(InventoryClickEvent e) {
    	// The title prefix alone is not enough: the holder must also be an aux. Every click there
    	// is cancelled, but only holders of minetopiasdb.admintool trigger the AuX.Aux call with
    	// holder.aux().
    	if (e.getInventory().getTitle().startsWith("§3Fitheid")) {
    		if (e.getInventory().getHolder() instanceof aux) {
				aux holder = (aux) e.getInventory().getHolder();
	    		e.setCancelled(true);
	    		if (e.getWhoClicked().hasPermission("minetopiasdb.admintool")) {
	    			AuX.Aux((Player)e.getWhoClicked(), holder.aux());
	    		}
    		}

    	}
		// Every click in the menu with the configured RugZak.MenuTitel title is cancelled.
		// Clicking a CARROT_STICK adds that stack to the clicker's own inventory.
		if (e.getInventory().getTitle().equals(Aux.aux("RugZak.MenuTitel"))) {
			e.setCancelled(true);
			// Clicking an empty slot gives a null current item, so this return keeps the material
			// check from failing.
			if (e.getCurrentItem() == null || e.getCurrentItem().getType() == null) { return; }
			if (e.getCurrentItem().getType().equals(Material.CARROT_STICK)) {
				e.getWhoClicked().getInventory().addItem(e.getCurrentItem());
			}
		}
    }
    
	
	/**
	 * These handlers all get the same click event at default priority, so none of them should rely
	 * on running before or after another.
	 */
	@EventHandler
	public void clickAux1(InventoryClickEvent e) {
		aUx.auX(e);
	}
	@EventHandler
	public void clickAux2(InventoryClickEvent e) {
		aUx.AUx(e);
	}
	@EventHandler
	public void clickAux3(InventoryClickEvent e) {
		aUx.AuX(e);
	}
	@EventHandler
	public void clickAux4(InventoryClickEvent e) {
		aUx.aUx(e);
	}
	@EventHandler
	public void clickAux5(InventoryClickEvent e) {
		aUx.Aux(e);
	}
	@EventHandler
	public void clickAux6(InventoryClickEvent e) {
		aUx.aux(e);
	}
	
	@EventHandler
	public void clickAux7(InventoryClickEvent e) {
		nl.CalvoDor.MinetopiaSDB.auX.Aux.aux(e);
	}
	@EventHandler
	public void clickCon1(InventoryClickEvent e) {
		nl.CalvoDor.MinetopiaSDB.auX.Aux.Aux(e);
	}
	@EventHandler
	public void clickCon2(InventoryClickEvent e) {
		nl.CalvoDor.MinetopiaSDB.auX.Aux.aUx(e);
	}
	@EventHandler
	public void clickCon3(InventoryClickEvent e) {
		nl.CalvoDor.MinetopiaSDB.auX.aux.aux(e);
	}
	@EventHandler
	public void clickCon4(InventoryClickEvent e) {
		nl.CalvoDor.MinetopiaSDB.auX.aux.Aux(e);
	}
	
	@EventHandler
	public void clickCon5(InventoryClickEvent e) {
		aUx.aUX(e);
	}
	@EventHandler
	public void clickCon6(InventoryClickEvent e) {
		aUx.con(e);
	}
	@EventHandler
	public void clickCon7(InventoryClickEvent e) {
		aUx.AUX(e);
	}
	@EventHandler
	public void clickCon8(InventoryClickEvent e) {
		aUx.Con(e);
	}
	@EventHandler
	public void clickNul1(InventoryClickEvent e) {
		aUx.cOn(e);
	}
    @SuppressWarnings("deprecation")
	@EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
    	// An anvil click is blocked only when all three hold: crafting is disabled in config, the
    	// clicker lacks minetopiasdb.craft, and the world name is in SDB.aux_3.Aux(). Clearing the
    	// anvil then removes whatever was placed in it.
    	if (e.getInventory().getType().equals(InventoryType.ANVIL)) {
    		if (!SDB.plugin.getConfig().getBoolean("Craften.Enabled")) {
    			if (!e.getWhoClicked().hasPermission("minetopiasdb.craft")) {
    				if (SDB.aux_3.Aux().contains(e.getWhoClicked().getWorld().getName())) {
			    		AnvilInventory anvil = (AnvilInventory) e.getInventory();
			    		e.setCancelled(true);
			    		anvil.clear();
					}
    			}

    		}
    		

    	}
    	
    	if (e.getInventory().getType().equals(InventoryType.ENDER_CHEST)) {
    		// Equal raw and plain slot numbers mean the click landed in the ender chest itself,
    		// where number-key hotbar swaps are refused.
    		if (e.getRawSlot() == e.getSlot()) {
    			if (e.getAction() == InventoryAction.HOTBAR_SWAP || e.getAction() == InventoryAction.HOTBAR_MOVE_AND_READD) {
    				e.setCancelled(true);
    			}
    		}
    		// A CARROT_STICK in the player's own inventory (raw slot differs from slot) cannot be
    		// clicked while an ender chest is open.
    		if (e.getCurrentItem() != null && e.getCurrentItem().getType() != null
    				&& e.getCurrentItem().getType() == Material.CARROT_STICK && e.getRawSlot() != e.getSlot()) {
    			e.setCancelled(true);
    		}
    	}
    	
    	if (e.getWhoClicked() instanceof Player) {
    		
    		Player p = (Player) e.getWhoClicked();
    		
    		// Names listed in SDB.cON cannot click in any inventory at all.
    		if (SDB.cON.contains(p.getName())) {
    			e.setCancelled(true);
    		}
    		
    		// For a player keyed in AuX.aux, the mapped player must be online or the inventory is
    		// closed. If the player is also in Aux_3 and Fouilleer.UitInvPakken is false, every
    		// click is cancelled; if it is true, only non-admin nether star clicks are.
    		if (e.getInventory().toString().contains("CraftInventoryPlayer") && (AuX.aux.keySet().contains(p))) {
    			if (AuX.aux.get(p).isOnline()) {
    				if (AuX.Aux_3.containsKey(p)) {
    					if (SDB.plugin.getConfig().getBoolean("Fouilleer.UitInvPakken")) {
							if (e.getCurrentItem() != null && e.getCurrentItem().getType() != null && e.getCurrentItem().getType() == Material.NETHER_STAR) {
								if (!p.hasPermission("minetopiasdb.admintool")) {

									e.setCancelled(true);
								}

							}
    						
    					} else {
    						e.setCancelled(true);
    					}
    				}
    				
    			} else {
    				e.setCancelled(true);
    				p.closeInventory();
    			}
    		}
    		// Creative clicks report the helmet slot as 5, and other modes report it as 39. Both
    		// branches must stay in step, and an empty slot has no item to look at.
    		if (p.getGameMode().equals(GameMode.CREATIVE)) {
    			if (e.getSlot() == 5 && e.getCurrentItem() != null) {
    				// Material.matchMaterial returns null for an unknown Bivac.Item name. The
    				// equals check is then false and only the INK_SACK branch can apply.
    				if (e.getCurrentItem().getType().equals(Material.matchMaterial(SDB.plugin.getConfig().getString("Bivac.Item")))) {
    					nl.CalvoDor.MinetopiaSDB.aUx.AUx.Aux.aux((Player) e.getWhoClicked());
    				} else if (e.getCurrentItem().getType().equals(Material.INK_SACK)) {
    					// Only an ink sack whose legacy data value is 2 removes night vision.
    					if (e.getCurrentItem().getData().getData() == 2) {
    						
							p.removePotionEffect(PotionEffectType.NIGHT_VISION);
    					}
    				}
    			}
    		} else {
    			if (e.getSlot() == 39 && e.getCurrentItem() != null) {
    				if (e.getCurrentItem().getType().equals(Material.matchMaterial(SDB.plugin.getConfig().getString("Bivac.Item")))) {
    					nl.CalvoDor.MinetopiaSDB.aUx.AUx.Aux.aux((Player) e.getWhoClicked());
    				} else if (e.getCurrentItem().getType().equals(Material.INK_SACK)) {
    					if (e.getCurrentItem().getData().getData() == 2) {
    						
							p.removePotionEffect(PotionEffectType.NIGHT_VISION);
    					}
    				}
    			}
    		}

    		
    	}
    	
    	


    }
    

    
    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent e) {
    	// Inventory contents contain null entries for empty slots, hence the null check before
    	// reading meta.
    	for (ItemStack item : e.getInventory().getContents()) {
    		if (item != null && item.getType() != null) {
    			if (item.hasItemMeta()) {
    				if (item.getItemMeta().hasDisplayName()) {
    					// Only inventories whose title starts with "§3MinetopiaSDB" contribute,
    					// with every "§3/" stripped from the name. Each opening appends again, so
    					// repeated opens add duplicates.
    					if (e.getInventory().getTitle() != null && e.getInventory().getTitle().startsWith("§3MinetopiaSDB")) {
							displayNames.add(item.getItemMeta().getDisplayName().replaceAll("§3/", ""));

						}

    				}
    				
    			}
    			
    		}
    		
    	}
    }
    
    @SuppressWarnings("deprecation")
	@EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
    	
    	// Removing the player here ends the per-player click restrictions that onInventoryClick
    	// applies from these two maps.
    	HumanEntity p = e.getPlayer();
    	AuX.aux.remove(p);
    	AuX.Aux_3.remove(p);
    	
		// Closing the lootcrate menu hands the holder's aux() value and the final contents to a
		// new lootcrates aux instance; the title and holder type must both match.
		if (e.getInventory() != null && e.getInventory().getTitle() != null && e.getInventory().getTitle().startsWith("§3SDB - §bLootCrate §3menu") && e.getInventory().getHolder() instanceof me.wouter.lootcrates.Aux ) {
			new me.wouter.lootcrates.aux().aux(((me.wouter.lootcrates.Aux)e.getInventory().getHolder()).aux(), e.getInventory().getContents());
		}
    }

}
