package nl.CalvoDor.MinetopiaSDB.events;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class FitnessSpeed implements Listener {


    static PlayerFile playerFile = PlayerFile.getInstance();



    /**
     * Methode voor het bepalen van de snelheid adhv de fitheid in de playerfile. De fitheid wordt daarna binnen 1 en 140 gehouden.
     */
    public static void updateSpeed(Player player) {
        // Speed is 0.004 per fitness point: fitness 50 gives 0.2 and fitness 140 gives 0.56.
        float snelnummer = 0.004f;
        float uitkomst = snelnummer * (playerFile.getConfig().getInt(player.getUniqueId() + ".Fitheid"));
        player.setWalkSpeed(uitkomst);

        // The clamp runs after the speed has been set. An out-of-range value still sets this
        // call's speed and is corrected in the file only for later calls.
        if(playerFile.getConfig().getInt(player.getUniqueId() + ".Fitheid")< 1) {
            playerFile.getConfig().set(player.getUniqueId() + ".Fitheid", (Integer) 1);
            playerFile.save();
        } else
        if(playerFile.getConfig().getInt(player.getUniqueId() + ".Fitheid")>= 140) {
            playerFile.getConfig().set(player.getUniqueId() + ".Fitheid", (Integer) 140);
            playerFile.save();
        }
    }
}
