/*
 * Builds a fresh per-player sidebar scoreboard showing the clock time, temperature, bank balance,
 * level and fitness, each under a label coloured by the player's world. The title and colour come
 * from the world config, keyed by the world name. The label texts come from the plugin config, and
 * the values come from TemperatureCalculator, the economy and PlayerInfo. Every call creates a new
 * scoreboard and replaces the player's current one, so the values are a snapshot that changes only
 * when showSidebar is called again.
 */
package nl.CalvoDor.MinetopiaSDB.display;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.playerdata.PlayerInfo;
import nl.CalvoDor.MinetopiaSDB.weather.TemperatureCalculator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class SidebarBuilder implements Listener {

    static PlayerFile data = PlayerFile.getInstance();
    static WorldConfig config = WorldConfig.getInstance();


    /***
     * Deze methode bouwt de sidebar voor de speler.
     */
    @SuppressWarnings("deprecation")
    public static void showSidebar(Player player) {


        //nieuw object, nieuwe objective
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        // The board is new on every call, so registering the objective name "status" cannot
        // collide with an earlier one, and the "dummy" criterion means scores change only when set
        // here.
        Objective objective = board.registerNewObjective("status", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);

        //titel
        objective.setDisplayName("     " + config.getConfig().getString(player.getWorld().getName() + ".Titel").toUpperCase().replaceAll("&", "§") + "     ");

        //simpledateformat tb voor kloktijd
        SimpleDateFormat kloktijd = new SimpleDateFormat("HH:mm");

        //sections
        //onderdeel nummersysteem
        Score ruimte = objective.getScore("   ");
        // Scores run from 10 down to 0 and the sidebar lists higher scores first, so this blank
        // line sits on top and each label appears directly above its value.
        ruimte.setScore(10);

        Score tijd1 = objective.getScore(config.getConfig().getString(player.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.plugin.getConfig().getString("Scoreboard.Tijd"));
        tijd1.setScore(9);

        // The time is formatted from the server clock when the board is built and stays fixed
        // until the next rebuild.
        Score onlinescore = objective.getScore(" §f" + kloktijd.format(Calendar.getInstance().getTime()));
        onlinescore.setScore(8);

        Score temperatuur = objective.getScore(config.getConfig().getString(player.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.plugin.getConfig().getString("Scoreboard.Temperatuur"));
        temperatuur.setScore(7);

        Score temperatuurs = objective.getScore(" §f" + TemperatureCalculator.getTemperature(player) + " C");
        temperatuurs.setScore(6);

        Score geld = objective.getScore(config.getConfig().getString(player.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.plugin.getConfig().getString("Scoreboard.Banksaldo"));
        geld.setScore(5);

        double geld11 = SDB.economy.getBalance(player);
        // The pattern "###" drops the decimals and adds no grouping, so a balance of 1234.56 shows
        // as 1235.
        DecimalFormat df = new DecimalFormat(("###"));

        Score geldp = objective.getScore(" §f€ " + df.format(geld11));
        geldp.setScore(4);

        Score level = objective.getScore(config.getConfig().getString(player.getWorld().getName() + ".Color").replaceAll("&", "§") + SDB.plugin.getConfig().getString("Scoreboard.Level"));
        level.setScore(3);

        Score plevel = objective.getScore(" §f" + PlayerInfo.getLevel(player));
        plevel.setScore(2);

        Score fitheid = objective.getScore(config.getConfig().getString(player.getWorld().getName() + ".Color").replaceAll("&", "§") + "Fitheid");
        fitheid.setScore(1);

        Score fitheidp = objective.getScore(" " + PlayerInfo.getFitness(player) + " / 140");
        fitheidp.setScore(0);

        player.setScoreboard(board);
    }
}
