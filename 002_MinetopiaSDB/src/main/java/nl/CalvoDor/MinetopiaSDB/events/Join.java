/*
 * Sets a player up on join and clears state on quit. `onJoin` calls `AUx.aux(p)` and schedules the
 * main join work as a task. When the world is a key of the config section and a client board
 * exists, it also builds a scoreboard before that task runs. The task pays first-time players
 * StartersSaldo, reports unread messages and calls `Aux.Aux(p)` for a bivac helmet in listed
 * worlds, updates the tab list and sends the resource pack unless the URL is "geen". `onQuit`
 * drops the player's board.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.API.AUx;
import nl.CalvoDor.MinetopiaSDB.API.Tablist;
import nl.CalvoDor.MinetopiaSDB.API.auX;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.Scoreboard.ScoreboardManager;
import nl.CalvoDor.MinetopiaSDB.aUx.AUx.Aux;
import nl.CalvoDor.MinetopiaSDB.con.aUx;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import wouter.is.cool.aux.Con;

public class Join implements Listener {
	Con config = Con.aux();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		AUx.aux(p);
						
		runJoinTasks(e);
	
		
		// The scoreboard is set up only in a listed world, and only once the manager's client
		// board is set.
		if (config.Aux().getKeys(false).contains(p.getWorld().getName())) {
			if (ScoreboardManager.getInstance().getClientBoard() != null) {
				ScoreboardManager.getInstance().createBoard(p);
			}
		}

	}
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		// Players whose Stadkleur contains "§8§k" get `Aux.aux(p)` called on quit.
		if (AUx.aUx(p, "Stadkleur").contains("§8§k")) {
			Aux.aux(p);
		}
		// The boards map then has no entry for this player until a board is built again on join or
		// world change.
		ScoreboardManager.getInstance().boards.remove(p.getUniqueId());
	}
		
	public void runJoinTasks(PlayerJoinEvent e) {
		final Player p = e.getPlayer();
		// The join work calls the economy, the inventory and the player, so it runs on the main
		// thread, as a task of its own.
		Bukkit.getScheduler().runTask(SDB.plugin, new Runnable() {
			
			@Override
			public void run() {
				
				aUx.Aux(p);

				// `hasPlayedBefore` is false only on a first join, so the start balance is paid
				// once.
				if (!p.hasPlayedBefore()) {
					SDB.economy.depositPlayer(p, SDB.plugin.getConfig().getInt("StartersSaldo"));
				}
				
				if (config.Aux().contains(p.getWorld().getName())) {
					
					
					if (!auX.COn(p).equals("none")) {
						int size = SDB.AUx_3.Aux().getStringList(auX.COn(p)+".Ongelezen").size();
						if (size >= 1) {
							p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("OngelezenBerichten").replaceAll("<Berichten>", size+"").replaceAll("<Nummer>", auX.COn(e.getPlayer())));
						} else {
							p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "GeenOngelezenBerichten").replaceAll("<Nummer>", auX.COn(e.getPlayer())));
						}
					}
					
					// Op bivac
					if (p.getInventory().getHelmet() != null && 
							p.getInventory().getHelmet().getType().equals(Material.matchMaterial(SDB.plugin.getConfig().getString("Bivac.Item")))) {
						Aux.Aux(p);
					}
				}
				
				// Tablist update
				Tablist.update(p, true);
				
				// Resource pack prompt
				if (!SDB.plugin.getConfig().getString("ResourcePack.URL").equalsIgnoreCase("geen")) {
					p.setResourcePack(SDB.plugin.getConfig().getString("ResourcePack.URL"));
				}
				
				
			}
		});
	}
	
	
	

}
