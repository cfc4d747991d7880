// Stand-in for a player's inventory: 36 slots (0 to 8 the hotbar, the main hand in slot 0) and
// a helmet.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {

	private ItemStack helmet;

	public PlayerInventory(Player speler) {
		super(speler, 36, "Inventory");
	}

	/** An empty hand holds air, never null. */
	public ItemStack getItemInMainHand() {
		return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0);
	}

	public ItemStack getItemInHand() {
		return getItemInMainHand();
	}

	public void setItemInHand(ItemStack item) {
		setItem(0, item);
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack item) {
		helmet = item == null ? null : item.clone();
	}
}
