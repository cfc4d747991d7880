// Stand-in for Bukkit's SkullMeta: a head's owner.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public boolean isLeeg() {
		return super.isLeeg() && owner == null;
	}
}
