// Stand-in for a Bukkit world: spawn at 0 64 0, time, storm, air unless a block is set, and the
// items dropped on the ground.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String name;
	private final Map<String, Block> blokken = new HashMap<>();
	private long time;
	private boolean storm;
	private final List<ItemStack> gevallen = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	/** One Block object a place, so that its metadata stays. */
	public Block getBlockAt(int x, int y, int z) {
		return blokken.computeIfAbsent(x + "," + y + "," + z, k -> new Block(x, y, z));
	}

	/** The highest block that is not air in that column, or the air at y 0 when there is none. */
	public Block getHighestBlockAt(Location plek) {
		Block hoogste = getBlockAt(plek.getBlockX(), 0, plek.getBlockZ());
		for (Block b : blokken.values()) {
			if (b.getX() == plek.getBlockX() && b.getZ() == plek.getBlockZ() && b.getType() != Material.AIR
					&& (hoogste.getType() == Material.AIR || b.getY() > hoogste.getY())) {
				hoogste = b;
			}
		}
		return hoogste;
	}

	/** The item lies on the ground from then on; nobody picks it up here. */
	public void dropItemNaturally(Location plek, ItemStack item) {
		gevallen.add(item.clone());
	}

	public List<ItemStack> getGevallen() {
		return gevallen;
	}
}
