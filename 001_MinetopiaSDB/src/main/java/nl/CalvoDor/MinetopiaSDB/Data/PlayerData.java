/*
 * Holds Spelers.yml in a single static instance. setup must run with the plugin before
 * getPlayerData, savePlayerData or reloadPlayerData is called, because all three use the file and
 * configuration it creates. Save failures are logged as severe and are not thrown.
 */
package nl.CalvoDor.MinetopiaSDB.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class PlayerData {

	static PlayerData instance = new PlayerData();

	public static PlayerData getInstance() {
		return instance;
	}

	FileConfiguration PlayerData;
	File pdfile;

	public void setup(Plugin p){
		pdfile = new File(p.getDataFolder(), "Spelers.yml");
		PlayerData = YamlConfiguration.loadConfiguration(pdfile);
	}

	public FileConfiguration getPlayerData(){
		return PlayerData;
	}

	public void savePlayerData(){
		try{
			PlayerData.save(pdfile);
		}catch (IOException e){
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Het opslaan van Spelers.yml is niet gelukt!");
		}
	}

	public void reloadPlayerData(){
		// Replaces the in-memory configuration with the file's contents, so edits that have not
		// been saved are lost.
		PlayerData = YamlConfiguration.loadConfiguration(pdfile);
	}

}
