/*
 * On each world change, picks the tablist: Tablist.MTWereld when the new world is in WereldData,
 * GeenMTWereld otherwise. The event fires after the move, so p.getWorld() already returns the
 * destination.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Check.Tablist;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class ChangeWorld implements Listener {

	static WereldData WereldD = WereldData.getInstance();

     @EventHandler
     public void ChangeDeWorld (PlayerChangedWorldEvent e){
          Player p = e.getPlayer();
          if (WereldD.getWereldData().contains(p.getWorld().getName())){
               Tablist.MTWereld(p);
          }else if (!WereldD.getWereldData().contains(p.getWorld().getName())){
               Tablist.GeenMTWereld(p);
          }
     }
}
