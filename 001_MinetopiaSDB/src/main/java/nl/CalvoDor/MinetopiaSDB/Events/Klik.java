/*
 * Handles clicks in the money box window, recognised by a colour-coded "Totale waarde" title
 * prefix, and turns clicks on note items into withdrawals or deposits. Every click there is
 * cancelled first, so no item moves by default. The handler then matches the clicked stack by
 * material and display name against eight note tiers. A match in the box's own slots calls
 * InventoryClick.Opnemen, and a match elsewhere calls InventoryClick.Storten. Each call gets the
 * clicking player, the window's holder cast to Player, the material, the stack size, the face
 * value and whether it was a left click.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Klik implements Listener{
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
	// The & codes are turned into § colour codes before comparing, so only windows whose title
	// starts with that coloured prefix are handled; all other inventories pass through untouched.
	if(e.getInventory().getTitle().startsWith("&3Totale waarde: &b".replace("&", "§"))){
	// Cancelled before any branch, so the click itself never moves an item in this window; each
	// branch below only passes the click on.
	e.setCancelled(true);
	// A click outside the window has no item.
	if(e.getCurrentItem() == null) {
	return;
	}
	// Notes are taken out of the box only; a note in the own inventory is deposited.
	boolean inDeKist = e.getRawSlot() < e.getInventory().getSize();
	// Withdraw tiers are tested from 5000 down to 1. The item needs the tier's material and a
	// display name equal, ignoring case, to the tier's coloured label, so a plain item with no
	// name fails the null check here. Example: three named diamonds clicked in the box pass amount
	// 3 and value 2500.
	if(inDeKist && e.getCurrentItem().getType() == Material.GHAST_TEAR && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$5000§0")) {
	InventoryClick.Opnemen((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.GHAST_TEAR, e.getCurrentItem().getAmount(), 5000, e.isLeftClick());
	}else if(inDeKist && e.getCurrentItem().getType() == Material.DIAMOND && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$2500§4")) {
	InventoryClick.Opnemen((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.DIAMOND, e.getCurrentItem().getAmount(), 2500, e.isLeftClick());
	}else if(inDeKist && e.getCurrentItem().getType() == Material.REDSTONE && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$1000§c")) {
	InventoryClick.Opnemen((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.REDSTONE, e.getCurrentItem().getAmount(), 1000, e.isLeftClick());
	}else if(inDeKist && e.getCurrentItem().getType() == Material.EMERALD && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$500§6")) {
	InventoryClick.Opnemen((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.EMERALD, e.getCurrentItem().getAmount(), 500, e.isLeftClick());
	}else if(inDeKist && e.getCurrentItem().getType() == Material.IRON_INGOT && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$100§e")) {
	InventoryClick.Opnemen((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.IRON_INGOT, e.getCurrentItem().getAmount(), 100, e.isLeftClick());
	}else if(inDeKist && e.getCurrentItem().getType() == Material.QUARTZ && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$50§2")) {
	InventoryClick.Opnemen((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.QUARTZ, e.getCurrentItem().getAmount(), 50, e.isLeftClick());
	}else if(inDeKist && e.getCurrentItem().getType() == Material.GOLD_INGOT && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$10§a")) {
	InventoryClick.Opnemen((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.GOLD_INGOT, e.getCurrentItem().getAmount(), 10, e.isLeftClick());
	}else if(inDeKist && e.getCurrentItem().getType() == Material.GOLD_NUGGET && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§f$1§b")) {
	InventoryClick.Opnemen((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.GOLD_NUGGET, e.getCurrentItem().getAmount(), 1, e.isLeftClick());
	}else if(e.getCurrentItem().getType() == Material.GHAST_TEAR && (e.getCurrentItem().hasItemMeta() == false || "§f$5000§0".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
	// Only the deposit call receives the display name, alongside the same player, holder, amount,
	// value and click flag as a withdrawal.
	InventoryClick.Storten((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.GHAST_TEAR, e.getCurrentItem().getAmount(), 5000, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
	}else if(e.getCurrentItem().getType() == Material.DIAMOND && (e.getCurrentItem().hasItemMeta() == false || "§f$2500§4".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
	InventoryClick.Storten((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.DIAMOND, e.getCurrentItem().getAmount(), 2500, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
	}else if(e.getCurrentItem().getType() == Material.REDSTONE && (e.getCurrentItem().hasItemMeta() == false || "§f$1000§c".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
	InventoryClick.Storten((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.REDSTONE, e.getCurrentItem().getAmount(), 1000, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
	}else if(e.getCurrentItem().getType() == Material.EMERALD && (e.getCurrentItem().hasItemMeta() == false || "§f$500§6".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
	InventoryClick.Storten((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.EMERALD, e.getCurrentItem().getAmount(), 500, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
	}else if(e.getCurrentItem().getType() == Material.IRON_INGOT && (e.getCurrentItem().hasItemMeta() == false || "§f$100§e".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
	InventoryClick.Storten((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.IRON_INGOT, e.getCurrentItem().getAmount(), 100, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
	}else if(e.getCurrentItem().getType() == Material.QUARTZ && (e.getCurrentItem().hasItemMeta() == false || "§f$50§2".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
	InventoryClick.Storten((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.QUARTZ, e.getCurrentItem().getAmount(), 50, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
	}else if(e.getCurrentItem().getType() == Material.GOLD_INGOT && (e.getCurrentItem().hasItemMeta() == false || "§f$10§a".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
	InventoryClick.Storten((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.GOLD_INGOT, e.getCurrentItem().getAmount(), 10, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
	}else if(e.getCurrentItem().getType() == Material.GOLD_NUGGET && (e.getCurrentItem().hasItemMeta() == false || "§f$1§b".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))) {
	InventoryClick.Storten((Player) e.getWhoClicked(), (Player) e.getInventory().getHolder(), Material.GOLD_NUGGET, e.getCurrentItem().getAmount(), 1, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
	}else {
	e.setCancelled(true);
	}
	}
	}
}
