/*
 * Pays a level-based wage to an online player in a listed world through the plugin's economy
 * handle and tells them the amount. Geef reads the stored Level and walks a chain of exact
 * matches: 1 pays 750, 2 and 3 pay 500, 4 pays 1000, 5 pays 1500, 6 pays 1750, 7 to 9 pay 2000,
 * and 10 to 12 pay 2500. The class has no event handlers; Geef is a static entry point.
 */
package nl.CalvoDor.MinetopiaSDB.Loon;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class GeefLoon implements Listener{

	/**
	 * Shared data singletons fetched once when the class loads.
	 */
	static PlayerData Spelers = PlayerData.getInstance();
	static WereldData WereldD = WereldData.getInstance();

	public static void Geef(final Player p){
		// Players in worlds missing from the world data are skipped entirely.
		if(WereldD.getWereldData().contains(p.getWorld().getName())){
			// Every branch also requires the player to be online, so an offline player gets
			// nothing, and a level of 0 or below matches no branch.
			if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 1 && p.isOnline()){
				// The deposit is keyed by player name, not UUID.
				SDB.econ.depositPlayer(p.getName(), 750);
				// The message template gets its colour codes converted, <Euro> replaced by the
				// euro sign and <Bedrag> replaced by the amount just deposited.
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "750"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 2 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 500);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "500"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 3 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 500);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "500"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 4 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 1000);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "1000"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 5 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 1500);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "1500"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 6 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 1750);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "1750"));
				// Only the level 6 payout refreshes the scoreboard.
				ScoreBoard.LaadBoard(p);

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 7 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 2000);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2000"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 8 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 2000);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2000"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 9 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 2000);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2000"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 10 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 2500);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2500"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 11 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 2500);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2500"));

			} else if(Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") == 12 && p.isOnline()){
				SDB.econ.depositPlayer(p.getName(), 2500);
				p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Loon").replaceAll("&", "§")
						.replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2500"));

			}else if(p.isOnline() && Spelers.getPlayerData().getInt(p.getUniqueId() + ".Level") >= 12){
				Spelers.getPlayerData().set(p.getUniqueId() + ".Level", 12);
				Spelers.savePlayerData();
			}
		}
	}
}
