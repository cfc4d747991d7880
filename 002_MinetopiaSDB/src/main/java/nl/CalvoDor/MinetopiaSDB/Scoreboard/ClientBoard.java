/*
 * Turns the "Scoreboard" config list into sidebar text for one player: entry 0 is the title and
 * the rest are body lines, each run through VariableManager.replace. It also supplies the
 * tab-colour team name.
 */
package nl.CalvoDor.MinetopiaSDB.Scoreboard;

import java.util.ArrayList;
import java.util.List;

import nl.CalvoDor.MinetopiaSDB.API.VariableManager;
import nl.CalvoDor.MinetopiaSDB.API.auX;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;

public class ClientBoard {

	public List<String> getLines(Player p) {
		List<String> lines = new ArrayList<>();
		List<String> temp = SDB.plugin.getConfig().getStringList("Scoreboard");
		for (String s : temp){
			// Compares by text, so any later entry equal to the title entry is dropped too.
			if (!s.equals(temp.get(0))){
				String n = VariableManager.replace(p, s, "");
				lines.add(n);
			}
		}
		return lines;
	}
	
	public String getTabColor(Player player, Player target) {
		if (SDB.plugin.getConfig().getBoolean("Tablist.Kleur")){
			String tab = auX.Aux(target);
			if (tab.length() >= 16){
				tab = tab.substring(0, 16);
			}
			return tab;
		}
		return null;
	}

	public String getTitle(Player player) {
		String title = VariableManager.replace(player, SDB.plugin.getConfig().getStringList("Scoreboard").get(0), "");
		// A 40-character title keeps only its first 31 characters.
		if (title.length() >= 32){
			title = title.substring(0, 31);
		}
		return title;
	}

}
