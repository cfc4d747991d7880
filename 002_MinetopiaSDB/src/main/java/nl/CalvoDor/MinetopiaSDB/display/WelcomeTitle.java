/*
 * Greets a player with a title naming their world, coloured by that world's configured colour, and
 * then builds their sidebar, but only for worlds that have a section in the world config.
 */
package nl.CalvoDor.MinetopiaSDB.display;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class WelcomeTitle implements Listener {

    Player player;
    static WorldConfig config = WorldConfig.getInstance();

    /*
    Toont een Title aan de speler als diens wereld in de config staat, en daarna de sidebar.
     */

    public static void showWelcomeTitle(Player player) {

        // Worlds without a section in the world config get neither the title nor the sidebar, so
        // the ".Color" and ".Titel" lookups never run for them from here.
        if(config.getConfig().contains(player.getWorld().getName())) {

            player.sendTitle(
                    config.getConfig().getString(player.getWorld().getName() + ".Color").replaceAll("&" , "§") + SDB.plugin.getConfig().getString("Title.WelkomIn").replace("&" , "§") + " " + player.getWorld().getName(),
                    config.getConfig().getString(player.getWorld().getName() + ".Color").replaceAll("&" , "§") + SDB.plugin.getConfig().getString("Title.GegevensInladen").replace("&" , "§"));

            SidebarBuilder.showSidebar(player);
        }



    }

}
