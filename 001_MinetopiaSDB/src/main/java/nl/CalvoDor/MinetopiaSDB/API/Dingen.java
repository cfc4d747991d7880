/*
 * Static read-only lookups of one player's stored values. Each lookup reads the shared PlayerData
 * or WereldData singleton with a key built from the player's UUID, or the world name, plus a fixed
 * suffix. Two shortcuts open the bank and selector screens with the player as both viewer and
 * subject. The admin tool combines these lookups to show profile details.
 */
package nl.CalvoDor.MinetopiaSDB.API;

import nl.CalvoDor.MinetopiaSDB.Bank.SafetyDeposit;
import nl.CalvoDor.MinetopiaSDB.Bank.Selector;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Dingen  {
	/**
	 * Both singletons are fetched once when the class loads, and every lookup below goes through
	 * these instances.
	 */
	public static PlayerData Spelers = PlayerData.getInstance();
	public static WereldData WereldD = WereldData.getInstance();
	
	public static String getLevel(Player p) {
		// For a UUID u the key becomes "u.Level"; getIntLevel reads the same path as a number.
		return Spelers.getPlayerData().getString(p.getUniqueId() + ".Level");
		}
	
	public static int getIntLevel(Player p) {
		return Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level");
		}
	public static String getChatKleur(Player p) {
		return Spelers.getPlayerData().getString(p.getUniqueId() + ".ChatKleur");
		}
	
	public static void OpenBank(Player p) {
		SafetyDeposit.geld(p, p);
	}
	
	public static int OnlineDag(Player p) {
		// Online time is kept as three separate counters under "<uuid>.time", read here and in the
		// next two methods.
		return Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".dagen");
	}
	public static int OnlineUur(Player p) {
		return Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".uren");
	}
	public static int OnlineMin(Player p) {
		return Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".minuten");
	}
	
	public static void OpenSel(Player p) {
		Selector.Sel(p, p);
	}
	
	public static String getPrefix(Player p) {
		return Spelers.getPlayerData().getString(p.getUniqueId() + ".Baan");
		}
	
	public static String getFitheid(Player p) {
		return Spelers.getPlayerData().getString(p.getUniqueId() + ".Fitheid");
		}
	
	public static String getRank(Player p) {
		return Spelers.getPlayerData().getString(p.getUniqueId() + ".Rank");
		}
	
	public static double getGeld(Player p) {
		return SDB.econ.getBalance(p);
		}
	
	public static String getKleur(Player p) {
		// Stored text uses '&' colour codes, which are turned into section-sign codes before
		// returning.
		return ChatColor.translateAlternateColorCodes('&', Spelers.getPlayerData().getString(p.getUniqueId() + ".Stadkleur"));
		}
	
	public static int getGray(Player p) {
		return Spelers.getPlayerData().getInt(p.getUniqueId() + ".GrayCoins");
		}
	
	public static String getWorldKleur(Player p) {
		// The key is the world name rather than a UUID, so every player in the same world gets the
		// same colour.
		return WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§");
	}
	
}
