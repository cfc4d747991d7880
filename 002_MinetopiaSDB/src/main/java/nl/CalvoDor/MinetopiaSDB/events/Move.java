package nl.CalvoDor.MinetopiaSDB.Events;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import me.wouter.AuX.Aux;
import me.wouter.AuX.aUx;

import nl.CalvoDor.MinetopiaSDB.API.Tablist;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.Scoreboard.ScoreboardManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import wouter.is.cool.API;

/**
 * Refreshes tablist and scoreboard when a move crosses a tracked region.
 */
public class Move implements Listener {
	
	@EventHandler
	public void onPlayerMove(final PlayerMoveEvent e) {
		final Location to = e.getTo();
		final Location from = e.getFrom();

		
		// Region lookups run off the main thread, and display updates go back through
		// refreshScoreboard.
		Bukkit.getScheduler().runTaskAsynchronously(SDB.plugin, new Runnable() {
			
			@Override
			public void run() {
				// Moves within one block, or only up or down, are ignored.
				if (!from.getBlock().getLocation().equals(to.getBlock().getLocation()) && (from.getX() != to.getX() || from.getZ() != to.getZ())) {
					
					if (SDB.Con_2.Aux().getKeys(false).isEmpty()) { return; }

					// Each move task keeps its own flag, as tasks of several moves can run at once.
					boolean regionChanged = false;
					
					if (!differentRegion(from, to)) { return ; }
					
					// Only players with a scoreboard entry are refreshed.
					if (!ScoreboardManager.getInstance().boards.containsKey(e.getPlayer().getUniqueId())) { return ; }
					
					// Entered a tracked region that the player was not in before
					for (ProtectedRegion pr : getRegionsAt(to)) {
						// Entering a tracked region refreshes once, and the break stops further
						// refreshes.
						if (aUx.aux(pr.getId())) {
							if (!getRegionsAt(from).getRegions().contains(pr)) {
								regionChanged = true;
								refreshScoreboard(e.getPlayer());
								break;
							}
						}
					}
					
					// Otherwise refresh once if the previous location was in a tracked region
					if (!regionChanged) {
						// Otherwise, leaving a tracked region refreshes once.
						for (ProtectedRegion pr : getRegionsAt(from)) {
							if (aUx.aux(pr.getId())) {
								refreshScoreboard(e.getPlayer());
								break;
							}
						}
					}
				}
			}
		});

	}

	
	public static ApplicableRegionSet getRegionsAt(Location l) {
		return Aux.aux().getRegionManager(l.getWorld()).getApplicableRegions(l);
	}
	
	public static void refreshScoreboard(final Player p) {
		// Runs on the main thread, because the move check calls this from an async task.
		Bukkit.getScheduler().runTask(SDB.plugin, new Runnable() {
			
			@Override
			public void run() {
				Tablist.sendTitle(p, nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("Title.Regel1"), nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("Title.Regel2"));
				API.updateScoreboard(p);
				API.updateScoreboardTitle(p);
			}
		});
	}
	
	public static Boolean differentRegion(Location l, Location l2) {
		return (!aUx.aux(l).equals(aUx.aux(l2)));
	}

}
