/*
 * Builds the sidebar for a player in a listed world. Labels come from Scoreboard.* config keys and
 * are coloured with the world's Color entry. Values come from the CET clock, Minetopia.lees, the
 * economy balance, and Dingen level and fitness. The board is a snapshot taken when it is built,
 * so callers such as InventoryClick call LaadBoard again to show new values.
 */
package nl.CalvoDor.MinetopiaSDB.Dingen;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import nl.CalvoDor.MinetopiaSDB.API.Dingen;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.Weer.Minetopia;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreBoard implements Listener{

	static PlayerData Spelers = PlayerData.getInstance();
	static WereldData WereldD = WereldData.getInstance();

	/**
	 * Builds a new sidebar on every call and replaces the player's current scoreboard. Titel and
	 * Color are read for the player's world; in a world that is not listed in WereldData the
	 * player has no sidebar, so nothing is built.
	 */
	public static void LaadBoard(Player p){
		if (!WereldD.getWereldData().contains(p.getWorld().getName())){
			return;
		}
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		// With the "dummy" criterion, scores change only when set here; the name "status" only has
		// to be unique within this new board.
		Objective objective = board.registerNewObjective("status", "dummy");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		// & codes in the world's Titel become § colour codes, and five spaces on each side pad the
		// header.
		objective.setDisplayName("     " + WereldD.getWereldData().getString(p.getWorld().getName() + ".Titel").replaceAll("&", "§") + "     ");
		SimpleDateFormat kloktijd = new SimpleDateFormat("HH:mm");
		// The clock uses 24-hour HH:mm in CET, whatever the server's own time zone is.
		kloktijd.setTimeZone(TimeZone.getTimeZone("CET"));

		// Scores 10 down to 0 fix the line order with the highest at the top: a blank line, then
		// label and value pairs. Entries are keyed by their text, and the leading " §f" or " "
		// keeps each value distinct from its label.
		Score ruimte = objective.getScore("   ");
		ruimte.setScore(10);
		Score tijd1 = objective.getScore(WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.SDBPlug.getConfig().getString("Scoreboard.Tijd"));
		tijd1.setScore(9);
		Score klok = objective.getScore(" §f" + kloktijd.format(Calendar.getInstance().getTime()));
		klok.setScore(8);
		Score temperatuur = objective.getScore(WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.SDBPlug.getConfig().getString("Scoreboard.Temperatuur"));
		temperatuur.setScore(7);
		Score temperatuurs = objective.getScore(" §f" + Minetopia.lees(p) + " C");
		temperatuurs.setScore(6);
		Score geld = objective.getScore(WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.SDBPlug.getConfig().getString("Scoreboard.Banksaldo"));
		geld.setScore(5);
		// Grouping with no decimals, then commas swapped for dots: with an English default locale,
		// 1234567.8 becomes "1,234,568" and then "1.234.568".
		DecimalFormat df = new DecimalFormat("#,###");
		Score geldp = objective.getScore(" §f€ " + df.format(SDB.econ.getBalance(p)).replaceAll(",", "."));
		geldp.setScore(4);
		Score level = objective.getScore(WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.SDBPlug.getConfig().getString("Scoreboard.Level"));
		level.setScore(3);
		Score plevel = objective.getScore(" §f" + Dingen.getLevel(p));
		plevel.setScore(2);
		Score fitheid = objective.getScore(WereldD.getWereldData().getString(p.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.SDBPlug.getConfig().getString("Scoreboard.Fitheid"));
		fitheid.setScore(1);
		// Fitness is shown against a fixed maximum of 140.
		Score fitheidp = objective.getScore(" " + Dingen.getFitheid(p) + " / 140");
		fitheidp.setScore(0);

		p.setScoreboard(board);
	}

}
