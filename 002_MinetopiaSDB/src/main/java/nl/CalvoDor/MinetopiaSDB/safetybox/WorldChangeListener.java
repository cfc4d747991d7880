/*
 * Refreshes a player's world-specific display after a world change. Entering a configured world
 * shows the sidebar, title, effects and sound, and colors the tab name by city. Entering any other
 * world resets the tab name to white and sets the walk speed back.
 */
package nl.CalvoDor.MinetopiaSDB.safetybox;

import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;
import nl.CalvoDor.MinetopiaSDB.display.WelcomeTitle;
import nl.CalvoDor.MinetopiaSDB.effects.EnterEffects;
import nl.CalvoDor.MinetopiaSDB.effects.EnterSound;
import nl.CalvoDor.MinetopiaSDB.playerdata.PlayerInfo;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class WorldChangeListener implements Listener   {	
	static WorldConfig worlds = WorldConfig.getInstance();

	@EventHandler
    public void onWorldChange(PlayerChangedWorldEvent e) {
		Player p = e.getPlayer();
    	if(worlds.getConfig().contains(p.getWorld().getName())) {
    		SidebarBuilder.showSidebar(p);
    		WelcomeTitle.showWelcomeTitle(p);
    		EnterEffects.applyEffects(p);
    		EnterSound.playSound(p);
    		p.setPlayerListName("§" + PlayerInfo.getCityColor(p) + p.getName());
    	} else if(!worlds.getConfig().contains(p.getWorld().getName())) {
    		// 0.2 is the server's default walk speed.
    		p.setWalkSpeed(0.2f);
    		p.setPlayerListName("§f" + p.getName());
    	}   
    }
}
