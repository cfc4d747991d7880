// Stand-in for Bukkit's static entry point: hands every call on to the one Server of the host.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/** The host sets a new server for every start; a real server sets it once. */
	public static void setServer(Server nieuw) {
		server = nieuw;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static Player getPlayer(String naam) {
		return server.getPlayer(naam);
	}

	public static OfflinePlayer getOfflinePlayer(String naam) {
		return server.getOfflinePlayer(naam);
	}

	public static OfflinePlayer getOfflinePlayer(UUID id) {
		return server.getOfflinePlayer(id);
	}

	public static World getWorld(String naam) {
		return server.getWorld(naam);
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.getScoreboardManager();
	}

	public static ItemFactory getItemFactory() {
		return server.getItemFactory();
	}

	public static Inventory createInventory(InventoryHolder holder, int grootte, String titel) {
		return server.createInventory(holder, grootte, titel);
	}
}
