/*
 * Raises a player's stored level by one when their economy balance reaches 50,000 times their
 * current level, up to level 15. The level lives in the shared PlayerFile under "<uuid>.Level",
 * and each promotion writes it, saves the file and rebuilds the sidebar. The balance is only read,
 * never withdrawn. Because the checks form one else-if chain, a call promotes at most one level,
 * so a player past several thresholds climbs one step per call.
 */
package nl.CalvoDor.MinetopiaSDB.events;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;
import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class LevelUpChecker implements Listener {


    /**
     * The player data file is fetched once when the class loads and is shared by every call.
     */
    static PlayerFile playerFile = PlayerFile.getInstance();



    /**
     * Deze methode checkt of de speler genoeg geld heeft voor het volgende level. Zo ja, dan wordt het level verhoogd.
     */
    public static void checkLevelUp(Player player) {
        // Each branch matches exactly one current level, so at most one condition can hold; a
        // missing level reads as 0 and matches none.
        if(SDB.economy.getBalance(player)>= 50000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==1) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 2);
            // Saving right after the set writes the new level to disk before the sidebar is
            // rebuilt.
            playerFile.save();
            // The sidebar is rebuilt so its level line, which comes from PlayerInfo.getLevel, is
            // redrawn now instead of at the next rebuild.
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 100000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==2) {
            // Example: a level 2 player with a balance of 120,000 passes 120,000 >= 100,000 and
            // becomes level 3; the next step needs 150,000.
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 3);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 150000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==3) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 4);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 200000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==4) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 5);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 250000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==5) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 6);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 300000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==6) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 7);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 350000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==7) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 8);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 400000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==8) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 9);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 450000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==9) {
            // Thresholds keep growing by 50,000 per level, so level 9 needs 450,000 to reach 10.
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 10);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 500000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==10) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 11);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 550000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==11) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 12);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 600000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==12) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 13);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 650000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==13) {
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 14);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        } else

        if(SDB.economy.getBalance(player)>= 700000 && playerFile.getConfig().getInt(player.getUniqueId() + ".Level")==14) {
            // The last branch lifts level 14 to 15; no branch matches 15 or higher, so calls at
            // that level change nothing.
            playerFile.getConfig().set(player.getUniqueId() + ".Level", (Integer) 15);
            playerFile.save();
            SidebarBuilder.showSidebar(player);
        }
    }

}
