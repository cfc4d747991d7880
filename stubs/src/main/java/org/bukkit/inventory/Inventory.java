// Stand-in for a Bukkit inventory: slots that keep, stack, find and remove items, with a title,
// a holder and a size. Items are copied in, as the server does.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] inhoud;

	public Inventory(InventoryHolder holder, int grootte, String title) {
		this.holder = holder;
		this.title = title;
		this.inhoud = new ItemStack[grootte];
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return inhoud.length;
	}

	public ItemStack getItem(int slot) {
		return inhoud[slot];
	}

	public void setItem(int slot, ItemStack item) {
		inhoud[slot] = item == null || item.getType() == org.bukkit.Material.AIR ? null : item.clone();
	}

	/** Fills similar stacks first, then empty slots; returns what did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> over = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int rest = items[i].getAmount();
			int max = items[i].getMaxStackSize();
			for (int slot = 0; slot < inhoud.length && rest > 0; slot++) {
				if (items[i].isSimilar(inhoud[slot]) && inhoud[slot].getAmount() < max) {
					int erbij = Math.min(rest, max - inhoud[slot].getAmount());
					inhoud[slot].setAmount(inhoud[slot].getAmount() + erbij);
					rest -= erbij;
				}
			}
			for (int slot = 0; slot < inhoud.length && rest > 0; slot++) {
				if (inhoud[slot] == null) {
					inhoud[slot] = items[i].clone();
					inhoud[slot].setAmount(Math.min(rest, max));
					rest -= inhoud[slot].getAmount();
				}
			}
			if (rest > 0) {
				ItemStack teVeel = items[i].clone();
				teVeel.setAmount(rest);
				over.put(i, teVeel);
			}
		}
		return over;
	}

	/** Takes the amount of each item from similar stacks; returns what was not there. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> over = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int rest = items[i].getAmount();
			for (int slot = 0; slot < inhoud.length && rest > 0; slot++) {
				if (items[i].isSimilar(inhoud[slot])) {
					int eraf = Math.min(rest, inhoud[slot].getAmount());
					inhoud[slot].setAmount(inhoud[slot].getAmount() - eraf);
					if (inhoud[slot].getAmount() == 0) {
						inhoud[slot] = null;
					}
					rest -= eraf;
				}
			}
			if (rest > 0) {
				ItemStack ontbreekt = items[i].clone();
				ontbreekt.setAmount(rest);
				over.put(i, ontbreekt);
			}
		}
		return over;
	}
}
