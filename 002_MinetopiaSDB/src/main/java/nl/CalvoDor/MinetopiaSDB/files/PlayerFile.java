/*
 * Shares one YAML configuration of player data, loaded from Spelers.yml in the plugin's data
 * folder; setup must run first, because until then the file and the config are null.
 */
package nl.CalvoDor.MinetopiaSDB.files;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class PlayerFile {
	
	static PlayerFile instance = new PlayerFile();
	
	public static PlayerFile getInstance() {
		return instance;
	}
	
	Plugin plugin;
	FileConfiguration config;
	File file;

	public void setup(Plugin plugin) {
		file = new File(plugin.getDataFolder(), "Spelers.yml");
		config = YamlConfiguration.loadConfiguration(file);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			// A failed write is only logged, so the caller is not told.
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Het opslaan van Spelers.yml is niet gelukt!");
		}
	}

	public void reload() {
		// Rereads the file, so changes made through getConfig but not yet saved are lost.
		config = YamlConfiguration.loadConfiguration(file);
	}
	
}
