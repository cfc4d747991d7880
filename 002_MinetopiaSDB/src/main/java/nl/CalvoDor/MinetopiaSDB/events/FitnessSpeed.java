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
        // The speed takes the fitness within 1 and 140, so it is never 0 and never past 1.
        float snelnummer = 0.004f;
        float uitkomst = snelnummer * Math.max(1, Math.min(140, playerFile.getConfig().getInt(player.getUniqueId() + ".Fitheid")));
        player.setWalkSpeed(uitkomst);

        // The clamp runs after the speed has been set, and corrects an out-of-range value in
        // the file.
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
