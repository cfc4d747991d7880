/*
 * When a player declines the resource pack, this waits 5 ticks and then, unless ResourcePack.URL
 * is geen in any letter case, sends the ResourcePack.Deny message if MessageOnDeny is set and
 * kicks with the same text if KickOnDeny is set. The config is read when the delayed task runs,
 * not when the event fires, and with both options on the message comes before the kick.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;

public class ResourcePack implements Listener {

    @EventHandler
    public void onResourcePackStatus(PlayerResourcePackStatusEvent event){
        if(event.getStatus() == PlayerResourcePackStatusEvent.Status.DECLINED){
            Bukkit.getScheduler().runTaskLater(SDB.plugin, new Runnable() {
                @Override
                public void run() {
                    if(!SDB.plugin.getConfig().getString("ResourcePack.URL").equalsIgnoreCase("geen")){
                        if(SDB.plugin.getConfig().getBoolean("ResourcePack.MessageOnDeny")){
                            event.getPlayer().sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(event.getPlayer(), "ResourcePack.Deny"));
                        }
                        if(SDB.plugin.getConfig().getBoolean("ResourcePack.KickOnDeny")){
                            event.getPlayer().kickPlayer(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(event.getPlayer(), "ResourcePack.Deny"));
                        }
                    }
                }
            }, 5L);
        }
    }
}
