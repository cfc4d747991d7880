/*
 * Gives each joining player stored default stats, then sets up their display according to their
 * world. The defaults are keyed under the player's UUID and written to the player file on every
 * join. A player outside the configured worlds then gets a plain white name and nothing else. A
 * player inside one gets the sidebar, welcome title, effects and sound, and a city-colored name.
 */
package nl.CalvoDor.MinetopiaSDB.safetybox;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;
import nl.CalvoDor.MinetopiaSDB.display.WelcomeTitle;
import nl.CalvoDor.MinetopiaSDB.effects.EnterEffects;
import nl.CalvoDor.MinetopiaSDB.effects.EnterSound;
import nl.CalvoDor.MinetopiaSDB.playerdata.PlayerInfo;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
	PlayerFile dataManager = PlayerFile.getInstance();
	WorldConfig worlds = WorldConfig.getInstance();
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		dataManager.getConfig().addDefault(p.getUniqueId() + ".Level", 1);
		dataManager.getConfig().addDefault(p.getUniqueId() + ".Fitheid", 50);
		dataManager.getConfig().addDefault(p.getUniqueId() + ".Baan", SDB.plugin.getConfig().getString("Chat.StandaardPrefix"));
		dataManager.getConfig().addDefault(p.getUniqueId() + ".GrayCoins", 0);
		dataManager.getConfig().addDefault(p.getUniqueId() + ".Drinken", 10);
		dataManager.getConfig().addDefault(p.getUniqueId() + ".Stadkleur", 9);
		// copyDefaults writes only the paths that are still unset, so stats a player already has,
		// such as a Level of 5, are kept and only missing keys get the values above.
		dataManager.getConfig().options().copyDefaults(true);
		dataManager.save();
		

		if(!worlds.getConfig().contains(p.getWorld().getName())) {
			p.setPlayerListName("§f" + p.getName());
			p.setCustomNameVisible(true);
			p.setCustomName("§f" + p.getName());
			return;
		}
		
		SidebarBuilder.showSidebar(p);
		WelcomeTitle.showWelcomeTitle(p);
		EnterEffects.applyEffects(p);
		EnterSound.playSound(p);
		
		p.setPlayerListName("§" + PlayerInfo.getCityColor(p) + p.getName());
		p.setCustomNameVisible(true);
		p.setCustomName("§" + PlayerInfo.getCityColor(p) + p.getName());

	}
}
