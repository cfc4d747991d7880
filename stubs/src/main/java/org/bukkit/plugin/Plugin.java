// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Declares far fewer methods than Bukkit's Plugin.
 */
public interface Plugin {

	String getName();

	boolean isEnabled();

	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();
}
