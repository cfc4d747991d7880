package nl.CalvoDor.MinetopiaSDB.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Shared holder for Werelden.yml. A world is listed when its name is a top-level key here.
 * setup must run first, because both fields stay null until it does.
 */
public class WereldData {

	static WereldData instance = new WereldData();

	public static WereldData getInstance() {
		return instance;
	}

	FileConfiguration WereldData;
	File wdfile;

	public void setup(Plugin p){
		wdfile = new File(p.getDataFolder(), "Werelden.yml");
		WereldData = YamlConfiguration.loadConfiguration(wdfile);
	}

	public FileConfiguration getWereldData(){
		return WereldData;
	}

	public void saveWereldData(){
		try{
			WereldData.save(wdfile);
		}catch (IOException e){
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Het opslaan van Werelden.yml is niet gelukt!");
		}
	}

	public void reloadWereldData(){
		WereldData = YamlConfiguration.loadConfiguration(wdfile);
	}

}
