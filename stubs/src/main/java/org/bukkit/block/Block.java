// Stand-in for a Bukkit block: its place, its material and the metadata plugins put on it.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.metadata.FixedMetadataValue;

public class Block {

	private final int x;
	private final int y;
	private final int z;
	private Material type = Material.AIR;
	private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/**
	 * Keeps one value a key, whatever plugin set it; Bukkit keeps one value per plugin under a
	 * key.
	 */
	public void setMetadata(String sleutel, FixedMetadataValue waarde) {
		metadata.put(sleutel, waarde);
	}

	public boolean hasMetadata(String sleutel) {
		return metadata.containsKey(sleutel);
	}
}
