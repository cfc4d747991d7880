/*
 * Handles clicks inside the safety deposit box menu, which is recognised by a colour-coded title
 * prefix, and turns account balance into cash items and back. Three handlers receive the same
 * InventoryClickEvent. onWithdrawClick matches menu buttons by exact display name, checks the
 * economy balance, hands out a note and debits through BankTransactions. onRightClickDeposit takes
 * one matching note from the player's inventory and credits its face value, and onLeftClickDeposit
 * credits the whole clicked stack. Seven denominations (1, 10, 50, 100, 500, 1000, 2500) are each
 * tied to one Material and one exact display name, and every successful action refreshes the
 * sidebar and reopens the menu.
 */
package nl.CalvoDor.MinetopiaSDB.safetybox;

import java.util.Arrays;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.bank.BankTransactions;
import nl.CalvoDor.MinetopiaSDB.bankui.SafeBoxMenu;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields: every decision comes from the open inventory's title, the clicked item, the
 * player's inventory and the economy balance at the moment of the click.
 */
public class SafetyBoxListener implements Listener {

	/**
	 * HIGH priority makes Bukkit run this after the two default-priority deposit handlers below
	 * for the same click. The button names never equal a note name: for example the 2500 button
	 * ends in §6 but hands out a note ending in §4, and the 500 button ends in §4 but hands out
	 * §6. So a note clicked in this menu never matches a button here and falls to the final else.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onWithdrawClick(InventoryClickEvent e) {

		// A click on an empty slot returns without cancelling, so it keeps its normal inventory
		// behaviour, and the getItemMeta() calls below never run on air.
		if(e.getInventory().getTitle().startsWith("&3Totale waarde: &b".replace("&", "§")) && (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR)) {
		      return;
		}
		// Every remaining click in this menu is cancelled by one of the branches below, either a
		// matched button or the final else, so the click itself never moves the clicked item.
		if (e.getInventory().getTitle().startsWith("&3Totale waarde: &b".replace("&", "§"))) {
			// The economy, messaging and inventory calls below all need the clicker as a Player.
			Player p = (Player)e.getWhoClicked();

			// The menu buttons carry a different colour suffix than the notes they hand out
			if (e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$2500§6")) {
		          // Cancelled before the balance check, so a refused withdrawal still leaves the
		          // button where it is.
		          e.setCancelled(true);
					// The note is built before the balance is known; if the check below fails it
					// is simply discarded.
					ItemStack sdiamondblock = new ItemStack(Material.DIAMOND);
					ItemMeta sdiamondbrief = sdiamondblock.getItemMeta();
					sdiamondbrief.setDisplayName("§r$2500§4");
					// This lore must match what the deposit handlers build, because their
					// removeItem calls compare the full item meta, lore included, and not only the
					// name.
					sdiamondbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 2500§3."));
					sdiamondblock.setItemMeta(sdiamondbrief);
		          
		            // Example: with a balance of 2400 the check fails, only the refusal message is
		            // sent, and nothing is given or debited. With 2500 it passes and exactly one
		            // diamond note is handed out.
		            if(!(SDB.economy.getBalance(p) >= 2500)) {
		            	p.sendMessage("§cJe hebt niet genoeg geld om dit bedrag op te nemen.");
		            	return;
		            }
		            // What does not fit in the inventory falls at the player's feet.
		            for (ItemStack teVeel : p.getInventory().addItem(new ItemStack[] { sdiamondblock }).values()) {
		                p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
		            }
		            p.sendMessage("§3Je hebt §b€ 2500 §3opgenomen van jouw safety deposit box.");
		            // The debit goes through BankTransactions.withdraw by player name, while the
		            // check above reads SDB.economy by Player. The note is already in the
		            // inventory or on the ground when this runs.
		            BankTransactions.withdraw(p.getName(), 2500.00);
		            // The sidebar is redrawn and the menu reopened only after the debit call.
		            SidebarBuilder.showSidebar(p);
		            SafeBoxMenu.openSafeBox(p);
		          }
		        else if (e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$1000§5")) {
		          e.setCancelled(true);
					ItemStack sredstoneblock = new ItemStack(Material.REDSTONE);
					ItemMeta sredstonebrief = sredstoneblock.getItemMeta();
					sredstonebrief.setDisplayName("§r$1000§6");
					sredstonebrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 1000§3."));
					sredstoneblock.setItemMeta(sredstonebrief);
		          
		          // The name and lore were set just above, so this guard passes. The 2500 branch
		          // has no such wrapper and takes the same path.
		          if(sredstonebrief.hasLore() && sredstonebrief.hasDisplayName()) {
		            if(!(SDB.economy.getBalance(p) >= 1000)) {
		            	p.sendMessage("§cJe hebt niet genoeg geld om dit bedrag op te nemen.");
		            	return;
		            }
		            // What does not fit in the inventory falls at the player's feet.
		            for (ItemStack teVeel : p.getInventory().addItem(new ItemStack[] { sredstoneblock }).values()) {
		                p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
		            }
		            p.sendMessage("§3Je hebt §b€ 1000 §3opgenomen van jouw safety deposit box.");
		            BankTransactions.withdraw(p.getName(), 1000.00);
		            SidebarBuilder.showSidebar(p);
		            SafeBoxMenu.openSafeBox(p);
		          } 
		        }
		        else if (e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$500§4")) {
			          e.setCancelled(true);
						ItemStack semeraldblock = new ItemStack(Material.EMERALD);
						ItemMeta semeraldbrief = semeraldblock.getItemMeta();
						semeraldbrief.setDisplayName("§r$500§6");
						semeraldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 500§3."));
						semeraldblock.setItemMeta(semeraldbrief);
			          
			          // Passes for the same reason as the 1000 branch's guard, since the meta was
			          // just set.
			          if(semeraldbrief.hasLore() && semeraldbrief.hasDisplayName()) {
			            if(!(SDB.economy.getBalance(p) >= 500)) {
			            	p.sendMessage("§cJe hebt niet genoeg geld om dit bedrag op te nemen.");
			            	return;
			            }
			            // What does not fit in the inventory falls at the player's feet.
			            for (ItemStack teVeel : p.getInventory().addItem(new ItemStack[] { semeraldblock }).values()) {
			                p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
			            }
			            p.sendMessage("§3Je hebt §b€ 500 §3opgenomen van jouw safety deposit box.");
			            BankTransactions.withdraw(p.getName(), 500.00);
			            SidebarBuilder.showSidebar(p);
			            SafeBoxMenu.openSafeBox(p);
			          }
			        }
		        else if (e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$100§1")) {
			          e.setCancelled(true);
						ItemStack sironblock = new ItemStack(Material.IRON_INGOT);
						ItemMeta sironbrief = sironblock.getItemMeta();
						sironbrief.setDisplayName("§r$100§7");
						sironbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 100§3."));
						sironblock.setItemMeta(sironbrief);
			          
			          if(sironbrief.hasLore() && sironbrief.hasDisplayName()) {
			            // Example: a balance of 150 passes and 100 is debited. A balance of 99.5
			            // fails because the comparison is done on the balance as a double.
			            if(!(SDB.economy.getBalance(p) >= 100)) {
			            	p.sendMessage("§cJe hebt niet genoeg geld om dit bedrag op te nemen.");
			            	return;
			            }
			            // What does not fit in the inventory falls at the player's feet.
			            for (ItemStack teVeel : p.getInventory().addItem(new ItemStack[] { sironblock }).values()) {
			                p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
			            }
			            p.sendMessage("§3Je hebt §b€ 100 §3opgenomen van jouw safety deposit box.");
			            BankTransactions.withdraw(p.getName(), 100.00);
			            SidebarBuilder.showSidebar(p);
			            SafeBoxMenu.openSafeBox(p);
			          }
			        }
		        else if (e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$50§2")) {
			          e.setCancelled(true);
						ItemStack sgoldblock = new ItemStack(Material.QUARTZ);
						ItemMeta sgoldbrief = sgoldblock.getItemMeta();
						sgoldbrief.setDisplayName("§r$50§8");
						sgoldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 50§3."));
						sgoldblock.setItemMeta(sgoldbrief);
			          
			          if(sgoldbrief.hasLore() && sgoldbrief.hasDisplayName()) {
			            if(!(SDB.economy.getBalance(p) >= 50)) {
			            	p.sendMessage("§cJe hebt niet genoeg geld om dit bedrag op te nemen.");
			            	return;
			            }
			            // What does not fit in the inventory falls at the player's feet.
			            for (ItemStack teVeel : p.getInventory().addItem(new ItemStack[] { sgoldblock }).values()) {
			                p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
			            }
			            p.sendMessage("§3Je hebt §b€ 50 §3opgenomen van jouw safety deposit box.");
			            BankTransactions.withdraw(p.getName(), 50.00);
			            SidebarBuilder.showSidebar(p);
			            SafeBoxMenu.openSafeBox(p);
			          }
			        }
		        else if (e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$10§3")) {
			          e.setCancelled(true);
						ItemStack sgoldingot = new ItemStack(Material.GOLD_INGOT);
						ItemMeta sgoldingotm = sgoldingot.getItemMeta();
						sgoldingotm.setDisplayName("§r$10§a");
						sgoldingotm.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 10§3."));
						sgoldingot.setItemMeta(sgoldingotm);
			          
			          if(sgoldingotm.hasLore() && sgoldingotm.hasDisplayName()) {
			            if(!(SDB.economy.getBalance(p) >= 10)) {
			            	p.sendMessage("§cJe hebt niet genoeg geld om dit bedrag op te nemen.");
			            	return;
			            }
			            // What does not fit in the inventory falls at the player's feet.
			            for (ItemStack teVeel : p.getInventory().addItem(new ItemStack[] { sgoldingot }).values()) {
			                p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
			            }
			            p.sendMessage("§3Je hebt §b€ 10 §3opgenomen van jouw safety deposit box.");
			            BankTransactions.withdraw(p.getName(), 10.00);
			            SidebarBuilder.showSidebar(p);
			            SafeBoxMenu.openSafeBox(p);
			          }
			        }
			    else if (e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$1§k")) {
			    	e.setCancelled(true);
			    	ItemStack sgoldnugget = new ItemStack(Material.GOLD_NUGGET);
			    	ItemMeta sgoldnuggetm = sgoldnugget.getItemMeta();
			    	sgoldnuggetm.setDisplayName("§r$1§b");
			    	sgoldnuggetm.setLore(Arrays.asList("§3Deze muntjes hebben een", "§3waarde van §b€ 1"));
			    	sgoldnugget.setItemMeta(sgoldnuggetm);
			          
			    	if(sgoldnuggetm.hasLore() && sgoldnuggetm.hasDisplayName()) {
			    		if(!(SDB.economy.getBalance(p) >= 1)) {
			    			p.sendMessage("§cJe hebt niet genoeg geld om dit bedrag op te nemen.");
			    			return;
			    		}
			    		// What does not fit in the inventory falls at the player's feet.
			    		for (ItemStack teVeel : p.getInventory().addItem(new ItemStack[] { sgoldnugget }).values()) {
			    			p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
			    		}
			    		p.sendMessage("§3Je hebt §b€ 1 §3opgenomen van jouw safety deposit box.");
			    		BankTransactions.withdraw(p.getName(), 1.00);
			    		SidebarBuilder.showSidebar(p);
			    		SafeBoxMenu.openSafeBox(p);
			    	}
			    }
		        else {
		        	e.setCancelled(true);
		        }
		}
		
	}

	/**
	 * A right click deposits one note. The clicked item's material and exact name select the
	 * denomination, then one similar note is removed from the player's inventory and its face
	 * value is credited. Example: right-clicking a stack of 5 notes named §r$100§7, with no other
	 * such notes, leaves 4 and credits 100.
	 */
	@EventHandler
	public void onRightClickDeposit(InventoryClickEvent e) {
		// This cast runs for every click the listener receives, before the menu title is checked.
		Player p = (Player)e.getWhoClicked();
		// isRightClick covers both plain and shift right clicks. A null current item ends handling
		// before any getType() call.
		if(e.isRightClick() && e.getCurrentItem() != null && e.getInventory().getTitle().startsWith("&3Totale waarde: &b".replace("&", "§"))) {
			// This first test is its own if, while the other six materials form one else-if chain.
			// An item has a single material, so at most one branch runs.
			if(e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
				if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$1§b")) {
					// Cancelled as soon as a note is recognised, so the clicked stack stays put
					// even if the removal below finds nothing.
					e.setCancelled(true);
					// A one-item template with the same meta the withdraw handler hands out.
					// removeItem uses it as both the pattern to match and the count to take.
					ItemStack sgoldnugget = new ItemStack(Material.GOLD_NUGGET);
					ItemMeta sgoldnuggetm = sgoldnugget.getItemMeta();
					sgoldnuggetm.setDisplayName("§r$1§b");
					sgoldnuggetm.setLore(Arrays.asList("§3Deze muntjes hebben een", "§3waarde van §b€ 1"));
					sgoldnugget.setItemMeta(sgoldnuggetm);
						          
					// contains(Material) only asks for any item of that material. The real test is
					// removeItem, whose returned map of unremoved items is empty only when one
					// fully similar note was taken. A nugget with the right name but other lore
					// passes the name test yet is not removed, and nothing is credited.
					if(sgoldnuggetm.hasLore() && sgoldnuggetm.hasDisplayName() && p.getInventory().contains(Material.GOLD_NUGGET)
							&& p.getInventory().removeItem(new ItemStack[] { sgoldnugget }).isEmpty()) {
						p.sendMessage("§3Je hebt§b € 1 §3gestort op jouw safety deposit box."); 
						// The credit goes straight to SDB.economy with the face value, so the
						// deposit path does not go through BankTransactions.
						SDB.economy.depositPlayer(p, 1);
						SidebarBuilder.showSidebar(p);
						SafeBoxMenu.openSafeBox(p);
					}
						}
			    }
			// A gold-ingot note named §r$10§a is worth 10.
			if(e.getCurrentItem().getType() == Material.GOLD_INGOT) {
				if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$10§a")) {
					e.setCancelled(true);
					ItemStack sgoldingot = new ItemStack(Material.GOLD_INGOT);
					ItemMeta sgoldingotm = sgoldingot.getItemMeta();
					sgoldingotm.setDisplayName("§r$10§a");
					sgoldingotm.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 10§3."));
					sgoldingot.setItemMeta(sgoldingotm);
						          
					if(sgoldingotm.hasLore() && sgoldingotm.hasDisplayName() && p.getInventory().contains(Material.GOLD_INGOT)
							&& p.getInventory().removeItem(new ItemStack[] { sgoldingot }).isEmpty()) {
						p.sendMessage("§3Je hebt§b € 10 §3gestort op jouw safety deposit box."); 
						SDB.economy.depositPlayer(p, 10);
						SidebarBuilder.showSidebar(p);
						SafeBoxMenu.openSafeBox(p);
					}
					}
			    }
			else if(e.getCurrentItem().getType() == Material.QUARTZ) {
				if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$50§8")) {
					e.setCancelled(true);
					ItemStack sgoldblock = new ItemStack(Material.QUARTZ);
					ItemMeta sgoldbrief = sgoldblock.getItemMeta();
					sgoldbrief.setDisplayName("§r$50§8");
					sgoldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 50§3."));
					sgoldblock.setItemMeta(sgoldbrief);
						          
					if(sgoldbrief.hasLore() && sgoldbrief.hasDisplayName() && p.getInventory().contains(Material.QUARTZ)
							&& p.getInventory().removeItem(new ItemStack[] { sgoldblock }).isEmpty()) {
						p.sendMessage("§3Je hebt§b € 50 §3gestort op jouw safety deposit box."); 
						SDB.economy.depositPlayer(p, 50);
						SidebarBuilder.showSidebar(p);
						SafeBoxMenu.openSafeBox(p);
					}
						}
			    }
			else if(e.getCurrentItem().getType() == Material.IRON_INGOT) {
				if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$100§7")) {
					e.setCancelled(true);
					ItemStack sironblock = new ItemStack(Material.IRON_INGOT);
					ItemMeta sironbrief = sironblock.getItemMeta();
					sironbrief.setDisplayName("§r$100§7");
					sironbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 100§3."));
					sironblock.setItemMeta(sironbrief);
						          
					if(sironbrief.hasLore() && sironbrief.hasDisplayName() && p.getInventory().contains(Material.IRON_INGOT)
							&& p.getInventory().removeItem(new ItemStack[] { sironblock }).isEmpty()) {
						p.sendMessage("§3Je hebt§b € 100 §3gestort op jouw safety deposit box."); 
						SDB.economy.depositPlayer(p, 100);
						SidebarBuilder.showSidebar(p);
						SafeBoxMenu.openSafeBox(p);
					}
						}
			    }
			else if (e.getCurrentItem().getType() == Material.EMERALD) {
		        if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$500§6")) { 
		          e.setCancelled(true);
		          ItemStack semeraldblock = new ItemStack(Material.EMERALD);
					ItemMeta semeraldbrief = semeraldblock.getItemMeta();
					semeraldbrief.setDisplayName("§r$500§6");
					semeraldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 500§3."));
					semeraldblock.setItemMeta(semeraldbrief);
		          
		          if(semeraldbrief.hasLore() && semeraldbrief.hasDisplayName() && p.getInventory().contains(Material.EMERALD)
		        		  && p.getInventory().removeItem(new ItemStack[] { semeraldblock }).isEmpty()) {
		            p.sendMessage("§3Je hebt§b € 500 §3gestort op jouw safety deposit box."); 
		            SDB.economy.depositPlayer(p, 500);
		            SidebarBuilder.showSidebar(p);
		            SafeBoxMenu.openSafeBox(p);
		          } 
		        } 
		    } else if(e.getCurrentItem().getType() == Material.REDSTONE) {
		        if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$1000§6")) { 
		          e.setCancelled(true);
		          ItemStack sredstoneblock = new ItemStack(Material.REDSTONE);
					ItemMeta sredstonebrief = sredstoneblock.getItemMeta();
					sredstonebrief.setDisplayName("§r$1000§6");
					sredstonebrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 1000§3."));
					sredstoneblock.setItemMeta(sredstonebrief);
		          
		          // contains(Material, 1) asks for at least one redstone item in total, the same
		          // test as the one-argument form used in the other branches.
		          if(sredstonebrief.hasLore() && sredstonebrief.hasDisplayName() && p.getInventory().contains(Material.REDSTONE, 1)
		        		  && p.getInventory().removeItem(new ItemStack[] { sredstoneblock }).isEmpty()) {
		            p.sendMessage("§3Je hebt§b € 1000 §3gestort in jouw safety deposit box."); 
		            SDB.economy.depositPlayer(p, 1000);
		            SidebarBuilder.showSidebar(p);
		            SafeBoxMenu.openSafeBox(p);
		          } 
		        } 
		    } else if(e.getCurrentItem().getType() == Material.DIAMOND) {
		        if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$2500§4")) { 
		          e.setCancelled(true);
		          ItemStack sdiamondblock = new ItemStack(Material.DIAMOND);
					ItemMeta sdiamondbrief = sdiamondblock.getItemMeta();
					sdiamondbrief.setDisplayName("§r$2500§4");
					sdiamondbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 2500§3."));
					sdiamondblock.setItemMeta(sdiamondbrief);
		          
		          if(sdiamondbrief.hasLore() && sdiamondbrief.hasDisplayName() && p.getInventory().contains(Material.DIAMOND)
		        		  && p.getInventory().removeItem(new ItemStack[] { sdiamondblock }).isEmpty()) {
		            p.sendMessage("§3Je hebt§b € 2500 §3gestort op jouw safety deposit box."); 
		            SDB.economy.depositPlayer(p, 2500);
		            SidebarBuilder.showSidebar(p);
		            SafeBoxMenu.openSafeBox(p);
		          } 
		       }
		   }
		}
	}
	
	/**
	 * A left click deposits the whole clicked stack. The value is the stack's amount times the
	 * face value, read before anything is removed, and the clicked stack itself is passed to
	 * removeItem. Example: left-clicking 12 notes named §r$10§a gives 12 × 10 = 120, removes 12
	 * such notes and credits 120.
	 */
	@EventHandler
	public void onLeftClickDeposit(InventoryClickEvent e) {
		Player p = (Player)e.getWhoClicked();
		// isLeftClick covers plain and shift left clicks. The null and title checks match those of
		// the right-click handler.
		if(e.isLeftClick() && e.getCurrentItem() != null && e.getInventory().getTitle().startsWith("&3Totale waarde: &b".replace("&", "§"))) {
			if(e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
				// Read from the clicked stack before removal. The factor of 1 keeps the same
				// amount-times-value form as the other denominations.
				int storten = e.getCurrentItem().getAmount() * 1;
				if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$1§b")) {
					e.setCancelled(true);
					ItemStack sgoldnugget = new ItemStack(Material.GOLD_NUGGET);
					ItemMeta sgoldnuggetm = sgoldnugget.getItemMeta();
					sgoldnuggetm.setDisplayName("§r$1§b");
					sgoldnuggetm.setLore(Arrays.asList("§3Deze muntjes hebben een", "§3waarde van §b€ 1"));
					sgoldnugget.setItemMeta(sgoldnuggetm);
						          
					if(sgoldnuggetm.hasLore() && sgoldnuggetm.hasDisplayName() && p.getInventory().contains(Material.GOLD_NUGGET)
							&& p.getInventory().removeItem(new ItemStack[] { e.getCurrentItem() }).isEmpty()) {
						// The message and the credit both use storten, so the player sees the same
						// amount that is deposited.
						p.sendMessage("§3Je hebt§b € " + storten + " §3gestort op jouw safety deposit box.");
						SDB.economy.depositPlayer(p, storten);
						SidebarBuilder.showSidebar(p);
						SafeBoxMenu.openSafeBox(p);
					}
				}
			}
			// Repeats the left-click test made above. The gold-nugget branch sits outside this
			// block, so a nugget click is handled only by the branch above.
			if(e.isLeftClick()) {
				if(e.getCurrentItem().getType() == Material.GOLD_INGOT) {
					// Example: 7 gold-ingot notes give 7 × 10 = 70.
					int storten = e.getCurrentItem().getAmount() * 10;
					if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$10§a")) {
						e.setCancelled(true);
						ItemStack sgoldingot = new ItemStack(Material.GOLD_INGOT);
						ItemMeta sgoldingotm = sgoldingot.getItemMeta();
						sgoldingotm.setDisplayName("§r$10§a");
						sgoldingotm.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 10§3."));
						sgoldingot.setItemMeta(sgoldingotm);
							          
						if(sgoldingotm.hasLore() && sgoldingotm.hasDisplayName() && p.getInventory().contains(Material.GOLD_INGOT)
								&& p.getInventory().removeItem(new ItemStack[] { e.getCurrentItem() }).isEmpty()) {
							p.sendMessage("§3Je hebt§b € "+storten+" §3gestort op jouw safety deposit box."); 
							SDB.economy.depositPlayer(p, storten);
							SidebarBuilder.showSidebar(p);
							SafeBoxMenu.openSafeBox(p);
						}
						}
				    }
				else if(e.getCurrentItem().getType() == Material.QUARTZ) {
					// Example: 3 quartz notes give 3 × 50 = 150.
					int storten = e.getCurrentItem().getAmount() * 50;
					if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$50§8")) {
						e.setCancelled(true);
						ItemStack sgoldblock = new ItemStack(Material.QUARTZ);
						ItemMeta sgoldbrief = sgoldblock.getItemMeta();
						sgoldbrief.setDisplayName("§r$50§8");
						sgoldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 50§3."));
						sgoldblock.setItemMeta(sgoldbrief);
							          
						if(sgoldbrief.hasLore() && sgoldbrief.hasDisplayName() && p.getInventory().contains(Material.QUARTZ)
								&& p.getInventory().removeItem(new ItemStack[] { e.getCurrentItem() }).isEmpty()) {
							p.sendMessage("§3Je hebt§b € "+storten+" §3gestort op jouw safety deposit box."); 
							SDB.economy.depositPlayer(p, storten);
							SidebarBuilder.showSidebar(p);
							SafeBoxMenu.openSafeBox(p);
						}
							}
				    }
				else if(e.getCurrentItem().getType() == Material.IRON_INGOT) {
					// Example: 4 iron-ingot notes give 4 × 100 = 400.
					int storten = e.getCurrentItem().getAmount() * 100;
					if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$100§7")) {
						e.setCancelled(true);
						ItemStack sironblock = new ItemStack(Material.IRON_INGOT);
						ItemMeta sironbrief = sironblock.getItemMeta();
						sironbrief.setDisplayName("§r$100§7");
						sironbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 100§3."));
						sironblock.setItemMeta(sironbrief);
							          
						if(sironbrief.hasLore() && sironbrief.hasDisplayName() && p.getInventory().contains(Material.IRON_INGOT)
								&& p.getInventory().removeItem(new ItemStack[] { e.getCurrentItem() }).isEmpty()) {
							p.sendMessage("§3Je hebt§b € "+storten+" §3gestort op jouw safety deposit box."); 
							SDB.economy.depositPlayer(p, storten);
							SidebarBuilder.showSidebar(p);
							SafeBoxMenu.openSafeBox(p);
						}
							}
				    }
				else if (e.getCurrentItem().getType() == Material.EMERALD) {
					// Example: 2 emerald notes give 2 × 500 = 1000.
					int storten = e.getCurrentItem().getAmount() * 500;
					if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$500§6")) { 
						e.setCancelled(true);
						ItemStack semeraldblock = new ItemStack(Material.EMERALD);
						ItemMeta semeraldbrief = semeraldblock.getItemMeta();
						semeraldbrief.setDisplayName("§r$500§6");
						semeraldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 500§3."));
						semeraldblock.setItemMeta(semeraldbrief);
							          
						if(semeraldbrief.hasLore() && semeraldbrief.hasDisplayName() && p.getInventory().contains(Material.EMERALD)
								&& p.getInventory().removeItem(new ItemStack[] { e.getCurrentItem() }).isEmpty()) {
							p.sendMessage("§3Je hebt§b € "+storten+" §3gestort op jouw safety deposit box."); 
							SDB.economy.depositPlayer(p, storten);
							SidebarBuilder.showSidebar(p);
							SafeBoxMenu.openSafeBox(p);
						} 
					} 
				} else if(e.getCurrentItem().getType() == Material.REDSTONE) {
					// Example: a full stack of 64 redstone notes gives 64 × 1000 = 64000, well
					// within int range.
					int storten = e.getCurrentItem().getAmount() * 1000;
					if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$1000§6")) { 
						e.setCancelled(true);
						ItemStack sredstoneblock = new ItemStack(Material.REDSTONE);
						ItemMeta sredstonebrief = sredstoneblock.getItemMeta();
						sredstonebrief.setDisplayName("§r$1000§6");
						sredstonebrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 1000§3."));
						sredstoneblock.setItemMeta(sredstonebrief);
							          
						// As in the right-click handler, this test only needs at least one
						// redstone item. The removal below decides whether all of the clicked
						// stack's count was found.
						if(sredstonebrief.hasLore() && sredstonebrief.hasDisplayName() && p.getInventory().contains(Material.REDSTONE, 1)
								&& p.getInventory().removeItem(new ItemStack[] { e.getCurrentItem() }).isEmpty()) {
							p.sendMessage("§3Je hebt§b € "+storten+" §3gestort in jouw safety deposit box."); 
							SDB.economy.depositPlayer(p, storten);
							SidebarBuilder.showSidebar(p);
							SafeBoxMenu.openSafeBox(p);
						} 
					} 
				} else if(e.getCurrentItem().getType() == Material.DIAMOND) {
					// Example: 64 diamond notes give 64 × 2500 = 160000, the largest value any
					// stack of up to 64 can reach here.
					int storten = e.getCurrentItem().getAmount() * 2500;
					if(e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r$2500§4")) { 
						e.setCancelled(true);
						ItemStack sdiamondblock = new ItemStack(Material.DIAMOND);
							ItemMeta sdiamondbrief = sdiamondblock.getItemMeta();
							sdiamondbrief.setDisplayName("§r$2500§4");
							sdiamondbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 2500§3."));
							sdiamondblock.setItemMeta(sdiamondbrief);
							          
							// As in the other branches, the credit of storten happens only after
							// removeItem took every one of the clicked stack's notes.
							if(sdiamondbrief.hasLore() && sdiamondbrief.hasDisplayName() && p.getInventory().contains(Material.DIAMOND)
									&& p.getInventory().removeItem(new ItemStack[] { e.getCurrentItem() }).isEmpty()) {
								p.sendMessage("§3Je hebt§b € "+storten+" §3gestort op jouw safety deposit box."); 
								SDB.economy.depositPlayer(p, storten);
								SidebarBuilder.showSidebar(p);
								SafeBoxMenu.openSafeBox(p);
							} 
						}
				    }
			}
		}
	}
		
		
	}
