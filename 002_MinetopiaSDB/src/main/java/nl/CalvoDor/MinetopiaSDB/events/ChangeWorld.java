/*
 * Reacts to a player arriving in another world. If the new world's name is in the config section,
 * it does four things: it sends a notice when `aUx` reports one for the player's UUID, rebuilds
 * the scoreboard, refreshes the tab list and reports unread messages for the player's number. Any
 * other world resets the tab list instead.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.API.Tablist;
import nl.CalvoDor.MinetopiaSDB.API.auX;
import nl.CalvoDor.MinetopiaSDB.Main.Aux;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.Scoreboard.ScoreboardManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

import wouter.is.cool.aux.Con;

public class ChangeWorld implements Listener {
	
	static Con config = Con.aux();
	
	/**
	 * LOWEST priority makes this handler run before higher-priority handlers of the same event.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onChangedWorld(PlayerChangedWorldEvent e) {
		Player p = e.getPlayer();
		if (config.Aux().contains(p.getWorld().getName())) {
			// Fitheid reset
			if (wouter.is.cool.aux.aux.aux().aUx(p.getUniqueId())) {
				p.sendMessage(Aux.aux(p, "FitheidReset.JeHebtNogEenActieve"));
			}		
			
			// Update scoreboard
			ScoreboardManager.getInstance().createBoard(p);
			
			// Tablist
			Tablist.update(p, true);
			
			// Nieuwe berichten?
			if (!auX.COn(p).equals("none")) {
				// The unread list is read under the key from `auX.COn(p)` plus ".Ongelezen"; for
				// example, three entries put 3 into <Berichten> and pick the OngelezenBerichten
				// text, and zero entries pick GeenOngelezenBerichten.
				int size = SDB.AUx_3.Aux().getStringList(auX.COn(p)+".Ongelezen").size();
				if (size >= 1) {
					p.sendMessage(Aux.aux(p, "OngelezenBerichten").replaceAll("<Berichten>", size+"").replaceAll("<Nummer>", auX.COn(e.getPlayer())));
				} else {
					p.sendMessage(Aux.aux(p, "GeenOngelezenBerichten").replaceAll("<Nummer>", auX.COn(e.getPlayer())));
				}
			}
		} else {
			
			// Worlds not in the section only get the tab list reset, with no scoreboard or message
			// checks.
			Tablist.reset(p);
		}
	}
}
