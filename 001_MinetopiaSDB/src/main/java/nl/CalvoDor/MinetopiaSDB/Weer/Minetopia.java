/*
 * Turns a player's world, weather and time of day into a fixed decimal value. lees reads whether
 * the player's world has a storm and its tick time, then picks one of two tables depending on
 * whether the world is named Graydale. It returns the constant for the time band the tick falls
 * in. Its one member is a static lookup that is called directly.
 */
package nl.CalvoDor.MinetopiaSDB.Weer;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Minetopia implements Listener {
	
	/**
	 * Bands are half-open tick ranges: 0–999, then 2000-tick steps from 1000 up to 20999, with
	 * eleven values for storm and eleven for clear weather. Example: Graydale, no storm, time 6000
	 * passes 5000 <= 6000 < 7000 and returns 4.43.
	 */
	public static Double lees(Player Speler) {

        boolean storm = Speler.getWorld().hasStorm();
        // getTime gives the time of day in ticks, from 0 to 23999, so times of 21000 and above
        // match no band and reach the final else.
        long tijd = Speler.getWorld().getTime();
        
        // The match ignores case, so "graydale" also selects this table.
        if(Speler.getWorld().getName().equalsIgnoreCase("Graydale")) {
        	if (storm && (tijd >= 0L) && (tijd < 1000L)) {
                return -1.22D;
            }else if (storm && (tijd >= 1000L) && (tijd < 3000L)) {
                return -1.96D;
            }else if (storm && (tijd >= 3000L) && (tijd < 5000L)) {
                return -0.21D;
            }else if (storm && (tijd >= 5000L) && (tijd < 7000L)) {
                return 0.43D;
            }else if (storm && (tijd >= 7000L) && (tijd < 9000L)) {
                return 1.12D;
            }else if (storm && (tijd >= 9000L) && (tijd < 11000L)) {
                return 1.41D;
            }else if (storm && (tijd >= 11000L) && (tijd < 13000L)) {
                return 0.53D;
            }else if (storm && (tijd >= 13000L) && (tijd < 15000L)) {
                return 0.19D;
            }else if (storm && (tijd >= 15000L) && (tijd < 17000L)) {
                return -1.62D;
            }else if (storm && (tijd >= 17000L) && (tijd < 19000L)) {
                return -1.39D;
            }else if (storm && (tijd >= 19000L) && (tijd < 21000L)) {
                return -2.12D;
            }else if (!storm && (tijd >= 0L) && (tijd < 1000L)) {
                return 2.73D;
            }else if (!storm && (tijd >= 1000L) && (tijd < 3000L)) {
                return 2.96D;
            }else if (!storm && (tijd >= 3000L) && (tijd < 5000L)) {
                return 3.21D;
            }else if (!storm && (tijd >= 5000L) && (tijd < 7000L)) {
                return 4.43D;
            }else if (!storm && (tijd >= 7000L) && (tijd < 9000L)) {
                return 5.12D;
            }else if (!storm && (tijd >= 9000L) && (tijd < 11000L)) {
                return 6.41D;
            }else if (!storm && (tijd >= 11000L) && (tijd < 13000L)) {
                return 7.22D;
            }else if (!storm && (tijd >= 13000L) && (tijd < 15000L)) {
                return 7.19D;
            }else if (!storm && (tijd >= 15000L) && (tijd < 17000L)) {
                return 6.31D;
            }else if (!storm && (tijd >= 17000L) && (tijd < 19000L)) {
                return 5.39D;
            }else if (!storm && (tijd >= 19000L) && (tijd < 21000L)) {
                return 4.82D;
            }else {
                return 18.27D;
            }
        }else {
        	// Every world not named Graydale uses this table; its storm values stay between 15.12
        	// and 18.41 and its clear values between 22.73 and 27.22.
        	if (storm && (tijd >= 0L) && (tijd < 1000L)) {
                return 15.22D;
            }else if (storm && (tijd >= 1000L) && (tijd < 3000L)) {
                return 16.96D;
            }else if (storm && (tijd >= 3000L) && (tijd < 5000L)) {
                return 17.21D;
            }else if (storm && (tijd >= 5000L) && (tijd < 7000L)) {
                return 17.43D;
            }else if (storm && (tijd >= 7000L) && (tijd < 9000L)) {
                return 18.12D;
            }else if (storm && (tijd >= 9000L) && (tijd < 11000L)) {
                return 18.41D;
            }else if (storm && (tijd >= 11000L) && (tijd < 13000L)) {
                return 17.53D;
            }else if (storm && (tijd >= 13000L) && (tijd < 15000L)) {
                return 17.19D;
            }else if (storm && (tijd >= 15000L) && (tijd < 17000L)) {
                return 16.62D;
            }else if (storm && (tijd >= 17000L) && (tijd < 19000L)) {
                return 16.39D;
            }else if (storm && (tijd >= 19000L) && (tijd < 21000L)) {
                return 15.12D;
            }else if (!storm && (tijd >= 0L) && (tijd < 1000L)) {
                return 22.73D;
            }else if (!storm && (tijd >= 1000L) && (tijd < 3000L)) {
                return 22.96D;
            }else if (!storm && (tijd >= 3000L) && (tijd < 5000L)) {
                return 23.21D;
            }else if (!storm && (tijd >= 5000L) && (tijd < 7000L)) {
                return 24.43D;
            }else if (!storm && (tijd >= 7000L) && (tijd < 9000L)) {
                return 25.12D;
            }else if (!storm && (tijd >= 9000L) && (tijd < 11000L)) {
                return 26.41D;
            }else if (!storm && (tijd >= 11000L) && (tijd < 13000L)) {
                return 27.22D;
            }else if (!storm && (tijd >= 13000L) && (tijd < 15000L)) {
                return 27.19D;
            }else if (!storm && (tijd >= 15000L) && (tijd < 17000L)) {
                return 26.31D;
            }else if (!storm && (tijd >= 17000L) && (tijd < 19000L)) {
                return 25.39D;
            }else if (!storm && (tijd >= 19000L) && (tijd < 21000L)) {
                return 24.82D;
            }else {
                return 18.27D;
            }
        }
	}
}
