// Stand-in for Bukkit's ItemMeta: display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A concrete class here, where Bukkit's ItemMeta is an interface, so new ItemMeta() works only in
 * this stub.
 */
public class ItemMeta implements Cloneable {

	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String naam) {
		displayName = naam;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> regels) {
		lore = regels == null ? null : new ArrayList<>(regels);
	}

	/** True when the meta holds nothing, so that an item with it has no meta. */
	public boolean isLeeg() {
		return displayName == null && lore == null;
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta kopie = (ItemMeta) super.clone();
			kopie.setLore(lore);
			return kopie;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Objects.equals(displayName, ((ItemMeta) o).displayName)
				&& Objects.equals(lore, ((ItemMeta) o).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}

	@Override
	public String toString() {
		return "'" + displayName + "'" + (lore == null ? "" : " " + lore);
	}
}
