package nl.CalvoDor.MinetopiaSDB.Check;

import nl.CalvoDor.MinetopiaSDB.API.Dingen;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Dingen.Leeg;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Dingen.Title;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Tablist implements Listener {

	static PlayerData Spelers = PlayerData.getInstance();
	
	/**
	 * Order: scoreboard, title, fitness, then level. A level-up reloads the scoreboard a second
	 * time.
	 */
	public static void MTWereld(Player player) 
	{
		//ScoreBoard wordt hier aan gekoppeld.
		ScoreBoard.LaadBoard(player);
		//Title wordt hier aan gehangen.
		Title.TITLE(player);		
		//De fitheid bepaalt hier de loopsnelheid.
		FitheidControll.FitheidControl(player);
		//Het level wordt gecontroleerd op basis van het saldo.
		LevelControll.VeriLevel(player);
		
		//De naam in de tablist krijgt de kleur van de speler als Tablist.Kleur aan staat.
		if (SDB.SDBPlug.getConfig().getBoolean("Tablist.Kleur") == true) 
		{
			// Only set when Tablist.Kleur is on. With it off, the list name is left as it was.
			player.setPlayerListName("§" + Dingen.getKleur(player) + player.getName());
		}

	}

	/**
	 * 0.2 is the default walk speed, which undoes what FitheidControl set. The jump effect is not
	 * removed here.
	 */
	public static void GeenMTWereld(Player player) 
	{
		//Wordt de speler niet op de goede wereld bevonden? Dan weer de standaard Walkspeed.
		player.setWalkSpeed(0.2f);
		//Scoreboard wordt hier weer losgekoppeld.
		Leeg.emptsb(player);
		//De naam in de tablist wordt weer wit gemaakt.
		player.setPlayerListName("§f" + player.getName());
	}

}
