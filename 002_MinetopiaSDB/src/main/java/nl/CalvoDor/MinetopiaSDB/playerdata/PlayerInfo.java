/*
 * Static lookups of a player's stored data. Level, career, fitness, city colour and gray coins are
 * read from the player file under "<uuid>.<key>". The balance comes from the Vault economy hooked
 * by SDB, and the world colour comes from the world-config entry for the player's current world.
 */
package nl.CalvoDor.MinetopiaSDB.playerdata;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;

public class PlayerInfo {

	public static PlayerFile playerConfig = PlayerFile.getInstance();
	public static WorldConfig worldConfig = WorldConfig.getInstance();
	
	public static String getLevel(Player p) {
		String pl = playerConfig.getConfig().getString(p.getUniqueId() + ".Level");
		return(pl);
	}
	
	public static String getCareer(Player p) {
		String pp = playerConfig.getConfig().getString(p.getUniqueId() + ".Baan");
		return(pp);
	}
	
	public static String getFitness(Player p) {
		String pp = playerConfig.getConfig().getString(p.getUniqueId() + ".Fitheid");
		return(pp);
	}
	
	/**
	 * Requires SDB.economy, which is set during onEnable.
	 */
	public static double getBalance(Player p) {
		double pp = SDB.economy.getBalance(p);
		return(pp);
	}
	
	public static String getCityColor(Player p) {
		String pl = playerConfig.getConfig().getString(p.getUniqueId() + ".Stadkleur");
		return(pl);
	}
	
	public static int getGrayCoins(Player p) {
		int GC = playerConfig.getConfig().getInt(p.getUniqueId() + ".GrayCoins");
		return(GC);
	}
	
	public static String getWorldColor(Player p) {
		// Needs a "<world>.Color" entry in the world config; & colour codes are turned into § so
		// the client renders them.
		String WK = worldConfig.getConfig().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§");
		return(WK);
	}
}
