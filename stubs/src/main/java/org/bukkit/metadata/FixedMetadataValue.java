// Stand-in for Bukkit's FixedMetadataValue: a value a plugin puts on a block.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue {

	final Plugin plugin;
	final Object waarde;

	public FixedMetadataValue(Plugin plugin, Object waarde) {
		this.plugin = plugin;
		this.waarde = waarde;
	}
}
