// Stand-in for Bukkit's InventoryClickEvent: a click in an open view, the top inventory first.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {

	private final Player whoClicked;
	private final Inventory inventory;
	private final int rawSlot;
	private final int slot;
	private final ItemStack currentItem;
	private final boolean leftClick;

	/**
	 * inventory is the view's top inventory; rawSlot counts the top inventory first, slot counts in
	 * the inventory that was clicked.
	 */
	public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot, int slot, ItemStack currentItem, boolean leftClick) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		this.slot = slot;
		this.currentItem = currentItem;
		this.leftClick = leftClick;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isLeftClick() {
		return leftClick;
	}
}
