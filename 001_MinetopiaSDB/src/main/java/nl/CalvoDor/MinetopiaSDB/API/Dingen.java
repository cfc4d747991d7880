package nl.CalvoDor.MinetopiaSDB.API;

import nl.CalvoDor.MinetopiaSDB.Bank.SafetyDeposit;
import nl.CalvoDor.MinetopiaSDB.Bank.Selector;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Dingen  {
	public static PlayerData Spelers = PlayerData.getInstance();
	public static WereldData WereldD = WereldData.getInstance();
	
	public static String getLevel(Player p) {
		String pl = Spelers.getPlayerData().getString(p.getUniqueId() + ".Level");
		return pl;
		}
	
	public static int getIntLevel(Player p) {
		int pl = Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level");
		return pl;
		}
	public static String getChatKleur(Player p) {
		String pl = Spelers.getPlayerData().getString(p.getUniqueId() + ".ChatKleur");
		return pl;
		}
	
	public static void OpenBank(Player p) {
		SafetyDeposit.geld(p, p);
	}
	
	public static int OnlineDag(Player p) {
		return Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".dagen");
	}
	public static int OnlineUur(Player p) {
		String dagen = p.getUniqueId() + ".time" + ".uren";
		return Spelers.getPlayerData().getInt(dagen);
	}
	public static int OnlineMin(Player p) {
		return Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".minuten");
	}
	
	public static void OpenSel(Player p) {
		Selector.Sel(p, p);
	}
	
	public static String getPrefix(Player p) {
		String pp = Spelers.getPlayerData().getString(p.getUniqueId() + ".Baan");
		return pp;
		}
	
	public static String getFitheid(Player p) {
		String pp = Spelers.getPlayerData().getString(p.getUniqueId() + ".Fitheid");
		return pp;
		}
	
	public static String getRank(Player p) {
		String pp = Spelers.getPlayerData().getString(p.getUniqueId() + ".Rank");
		return pp;
		}
	
	public static double getGeld(Player p) {
		double pp = SDB.econ.getBalance(p);
		return pp;
		}
	
	public static String getKleur(Player p) {
		String pl = ChatColor.translateAlternateColorCodes('&', Spelers.getPlayerData().getString(p.getUniqueId() + ".Stadkleur"));
		return pl;
		}
	
	public static int getGray(Player p) {
		int GC = Spelers.getPlayerData().getInt(p.getUniqueId() + ".GrayCoins");
		return GC;
		}
	
	public static String getWorldKleur(Player p) {
		String WK = WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§");
		return WK;
	}
	
}
