// Stand-in for Bukkit's ItemStack. As on a server, an item whose meta holds nothing has none,
// getItemMeta gives a copy (a fresh meta when there is none, and none for air), and isSimilar
// compares material, durability and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {

	private final Material type;
	private int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		if (type == Material.AIR) {
			return null;
		}
		return meta == null ? Bukkit.getItemFactory().getItemMeta(type) : meta.clone();
	}

	public boolean setItemMeta(ItemMeta nieuw) {
		meta = nieuw == null || nieuw.isLeeg() ? null : nieuw.clone();
		return true;
	}

	public boolean isSimilar(ItemStack ander) {
		return ander != null && type == ander.type && durability == ander.durability && Objects.equals(meta, ander.meta);
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack kopie = (ItemStack) super.clone();
			kopie.meta = meta == null ? null : meta.clone();
			return kopie;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return type + " x" + amount + (meta == null ? "" : " " + meta);
	}
}
