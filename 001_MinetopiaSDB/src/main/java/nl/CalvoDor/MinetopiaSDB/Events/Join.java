/*
 * On join, registers defaults under the player's UUID in Spelers.yml and saves. With copyDefaults
 * on, the save writes only keys that are still missing and keeps stored values. It then sets the
 * tablist the same way a world change does.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Check.Tablist;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

     PlayerData Spelers = PlayerData.getInstance();
     WereldData WereldD = WereldData.getInstance();

     @EventHandler
     public void onJoin(PlayerJoinEvent e){
          Player p = e.getPlayer();
		// Keying by UUID keeps a player's data across name changes. Level starts at 1 and Fitheid
		// at 35, which the scoreboard shows as "35 / 140".
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Level", 1);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Fitheid", 35);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Food", 0);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Drinken", 0);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Baan", SDB.SDBPlug.getConfig().getString("Chat.StandaardPrefix"));
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Rank", "Speler");
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".GrayCoins", 0);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".LoonTijd", 0);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Stadkleur", SDB.SDBPlug.getConfig().getString("Chat.StandaardKleur"));
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".ChatKleur" , 7);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Lening", false);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Geleend", 0);
		Spelers.getPlayerData().addDefault(p.getUniqueId() + ".Datum_Aangevraagd", "none");
		// Without copyDefaults the defaults would only answer lookups and never be written to
		// Spelers.yml. The file is saved on every join.
		Spelers.getPlayerData().options().copyDefaults(true);
		Spelers.savePlayerData();
       if (!WereldD.getWereldData().contains(p.getWorld().getName())){
            Tablist.GeenMTWereld(p);
       }else if (WereldD.getWereldData().contains(p.getWorld().getName())){
				Tablist.MTWereld(p);
		}
     }
}
