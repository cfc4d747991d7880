/*
 * Turns a player's stored Fitheid into walk speed and, if configured, a jump effect. It then
 * clamps the stored value to 1..140 and saves it, using the shared PlayerData singleton in
 * Spelers.
 */
package nl.CalvoDor.MinetopiaSDB.Check;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FitheidControll implements Listener {
	
	static PlayerData Spelers = PlayerData.getInstance();
	
	public static void FitheidControl(Player player) {
		//Snelheid wordt hier berekend uit de Fitheid, met een maximum van 0.35.
		//Naast de walkSpeed wordt de Fitheid ook weer ingeperkt tot max en min.
		float snelnummer = 0.0045f;
		// Example: Fitheid 50 gives 0.225, and from 78 upward (0.351) the speed is capped at 0.35.
		float uitkomst = snelnummer * Spelers.getPlayerData().getInt(player.getUniqueId() + ".Fitheid");

		if (uitkomst >= 0.35) {
			uitkomst = 0.35f;
		}

		// Jump (amplifier 1) is added or removed only when Fitheid.JumpBoost is true.
		if (Spelers.getPlayerData().getInt(player.getUniqueId() + ".Fitheid") >= 80) 
		{
			if (SDB.SDBPlug.getConfig().getBoolean("Fitheid.JumpBoost") == true) 
			{
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 50000000, 1));
			}
		} else if (Spelers.getPlayerData().getInt(player.getUniqueId() + ".Fitheid") < 80 && 
				SDB.SDBPlug.getConfig().getBoolean("Fitheid.JumpBoost") == true) 
		{
			player.removePotionEffect(PotionEffectType.JUMP);
		}

		player.setWalkSpeed(uitkomst);

		// The clamp runs after setWalkSpeed, so Fitheid 0 gives speed 0 now and is stored as 1.
		if (Spelers.getPlayerData().getInt(player.getUniqueId() + ".Fitheid") < 1) 
		{
			Spelers.getPlayerData().set(player.getUniqueId() + ".Fitheid", 1);
			Spelers.savePlayerData();
		} else if (Spelers.getPlayerData().getInt(player.getUniqueId() + ".Fitheid") >= 140) 
		{
			Spelers.getPlayerData().set(player.getUniqueId() + ".Fitheid", 140);
			Spelers.savePlayerData();
		}
	}
}
