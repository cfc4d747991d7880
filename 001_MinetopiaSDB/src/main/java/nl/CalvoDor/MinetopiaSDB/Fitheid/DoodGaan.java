/*
 * When a player dies in a world listed in the world data, sends the configured death message and
 * runs the fitness check and scoreboard refresh. It then lowers the stored fitness by 15 and runs
 * both again, so the board shows the reduced value.
 */
package nl.CalvoDor.MinetopiaSDB.Fitheid;

import nl.CalvoDor.MinetopiaSDB.Check.FitheidControll;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DoodGaan implements Listener{

	PlayerData Spelers = PlayerData.getInstance();
	
	static WereldData WereldD = WereldData.getInstance();

	@EventHandler
	public void onDeath(final PlayerDeathEvent e){
		Player p = e.getEntity();
		
		if(WereldD.getWereldData().contains(p.getWorld().getName())){
	
			p.sendMessage(SDB.SDBPlug.getConfig().getString("Messages.DoodGaan").replaceAll("&", "§"));
			FitheidControll.FitheidControl(p);
			ScoreBoard.LaadBoard(p);
			
			int pf = Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid");
			// A stored fitness of 100 becomes 85; nothing here stops the value at zero.
			Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", pf - 15);
			FitheidControll.FitheidControl(p);
			ScoreBoard.LaadBoard(p);
		}
	}
	
}
