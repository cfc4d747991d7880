/*
 * Sends a welcome title only when the player's world is listed. The main line is the world's
 * Color, the configured Title.WelkomIn text and the world's Wereld name. The subtitle is the Color
 * plus Title.GegevensInladen, with & converted to § throughout.
 */
package nl.CalvoDor.MinetopiaSDB.Dingen;

import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Title implements Listener {

    static WereldData WereldD = WereldData.getInstance();

    public static void TITLE(Player p) {

        if (WereldD.getWereldData().contains(p.getWorld().getName())) {
            String wereldNaam = WereldD.getWereldData().getString(p.getWorld().getName() + ".Wereld").replaceAll("&", "§");
            p.sendTitle(WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.SDBPlug.getConfig().getString("Title.WelkomIn").replace("&", "§") + wereldNaam, WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.SDBPlug.getConfig().getString("Title.GegevensInladen").replace("&", "§"));
        }
    }

}
