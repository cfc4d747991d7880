/*
 * Maps a world's storm state and time of day to a fixed temperature value. Apart from the first
 * range of 1000 ticks, each range covers 2000 ticks and holds one value for stormy weather and one
 * for clear weather. For the same time, clear weather always gives the higher value.
 */
package nl.CalvoDor.MinetopiaSDB.weather;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class TemperatureCalculator implements Listener{

	
	// Temperature depends on whether it storms and on the world time
	public static Double getTemperature(Player Speler) {
    	
    	// The storm state splits the checks into two halves of eleven ranges each.
    	boolean storm = Speler.getWorld().hasStorm();
    	long tijd = Speler.getWorld().getTime();
    	
    	
    	// Ranges are half-open, so a time of 1000 falls in the next range: clear weather at 1000
    	// gives 22.96, not 22.22.
    	if(storm && tijd >= 0 && tijd < 1000) {
    		return 15.22;
    	} 
    	if(storm && tijd >= 1000 && tijd < 3000) {
    		return 16.96;
    	} 
    	if(storm && tijd >= 3000 && tijd < 5000) {
    		return 17.21;
    	}
    	if(storm && tijd >= 5000 && tijd < 7000) {
    		return 17.43;
    	}
    	if(storm && tijd >= 7000 && tijd < 9000) {
    		return 18.12;
    	}
    	if(storm && tijd >= 9000 && tijd < 11000) {
    		return 18.41;
    	}
    	if(storm && tijd >= 11000 && tijd < 13000) {
    		return 17.53;
    	}
    	if(storm && tijd >= 13000 && tijd < 15000) {
    		return 17.19;
    	}
    	if(storm && tijd >= 15000 && tijd < 17000) {
    		return 16.62;
    	}
    	if(storm && tijd >= 17000 && tijd < 19000) {
    		return 16.39;
    	}
    	if(storm && tijd >= 19000 && tijd < 21000) {
    		return 15.12;
    	}
    	if((storm == false) && tijd >= 0 && tijd < 1000) {
    		return 22.22;
    	}
    	if((storm == false) && tijd >= 1000 && tijd < 3000) {
    		return 22.96;
    	}
    	if((storm == false) && tijd >= 3000 && tijd < 5000) {
    		return 23.21;
    	}
    	if((storm == false) && tijd >= 5000 && tijd < 7000) {
    		return 24.43;
    	}
    	if((storm == false) && tijd >= 7000 && tijd < 9000) {
    		return 25.12;
    	}
    	if((storm == false) && tijd >= 9000 && tijd < 11000) {
    		return 26.41;
    	}
    	if((storm == false) && tijd >= 11000 && tijd < 13000) {
    		return 27.22;
    	}
    	if((storm == false) && tijd >= 13000 && tijd < 15000) {
    		return 27.19;
    	}
    	if((storm == false) && tijd >= 15000 && tijd < 17000) {
    		return 26.31;
    	}
    	if((storm == false) && tijd >= 17000 && tijd < 19000) {
    		return 25.39;
    	}
    	if((storm == false) && tijd >= 19000 && tijd < 21000) {
    		return 24.82;
    	}
    	// Times from 21000 to the end of a Minecraft day at 23999 match no range and give 18.27,
    	// stormy or not; a storm at 22000 lands here.
    	return 18.27;
    }
}
