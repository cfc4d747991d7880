package nl.CalvoDor.MinetopiaSDB.Check;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class LevelControll implements Listener {

	// Het level van de speler wordt hier op basis van zijn saldo verhoogd.
	
	static PlayerData Spelers = PlayerData.getInstance();

	/**
	 * Level n goes up to n+1 once the balance reaches n × 50000. For example, level 4 needs
	 * 200000. Levels 0 and 12 or higher never change here.
	 */
	public static void VeriLevel(Player player) 
	{
		//Alleen als LevelCheck.Enabled in de config op true staat.
		if (SDB.SDBPlug.getConfig().getBoolean("LevelCheck.Enabled") == true) 
		{
			// Hier kan uitgelezen worden watvoor level de speler heeft.
			int Lvl = Spelers.getPlayerData().getInt(player.getUniqueId() + ".Level");
			// Hier kan uitgelezen worden wat voor balance de speler nu heeft.
			double Geld = SDB.econ.getBalance(player);
			
			//Heeft de speler genoeg geld voor het volgende level, dan wordt het level verhoogd.
			//En het scoreboard wordt dan ook meteen opnieuw geladen.

			if (Geld >= 550000 && Lvl == 11) 
			{
				// Each step saves the data at once and reloads the scoreboard so the new level
				// shows.
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 12);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 500000 && Lvl == 10) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 11);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 450000 && Lvl == 9) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 10);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 400000 && Lvl == 8) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 9);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 350000 && Lvl == 7) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 8);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 300000 && Lvl == 6) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 7);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 250000 && Lvl == 5) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 6);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 200000 && Lvl == 4) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 5);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 150000 && Lvl == 3) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 4);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 100000 && Lvl == 2) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 3);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

			if (Geld >= 50000 && Lvl == 1) 
			{
				Spelers.getPlayerData().set(player.getUniqueId() + ".Level", 2);
				Spelers.savePlayerData();
				ScoreBoard.LaadBoard(player);
			}

		}

	}

}
