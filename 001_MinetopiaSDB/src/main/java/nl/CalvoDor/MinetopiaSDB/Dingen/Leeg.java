package nl.CalvoDor.MinetopiaSDB.Dingen;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Leeg {

	// De sidebar verdwijnt doordat de speler een leeg scoreboard krijgt.
	public static void emptsb(Player p){
		p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
	}

}
