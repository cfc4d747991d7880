package nl.CalvoDor.MinetopiaSDB;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import host.Console;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the plugin in the host console, as the README's start command does, on a fresh server
 * folder for every test. Lines go in as on standard input; what is printed can be read back.
 */
public abstract class HostTest {

	@TempDir
	protected Path map;
	protected Console host;
	private ByteArrayOutputStream uitvoer;
	private int gelezen;

	@BeforeEach
	void start() throws Exception {
		start(true);
	}

	protected void start(boolean metEconomie) throws Exception {
		uitvoer = new ByteArrayOutputStream();
		gelezen = 0;
		host = new Console(new File("target/classes"), map.toFile(), new PrintStream(uitvoer, true, StandardCharsets.UTF_8), metEconomie);
	}

	/** Runs the lines and gives what they printed. */
	protected String regels(String... regels) {
		for (String regel : regels) {
			host.regel(regel);
		}
		String alles = uitvoer.toString(StandardCharsets.UTF_8);
		String nieuw = alles.substring(gelezen);
		gelezen = alles.length();
		return nieuw;
	}

	/** Lists the world "world" and lets the player join it. */
	protected String inMTWereld(String naam) {
		return regels("console /wereld add world", "join " + naam);
	}

	protected Player speler(String naam) {
		return host.server.getPlayer(naam);
	}

	/** The sidebar's title and lines, top down; empty without a sidebar. */
	protected List<String> sidebar(String naam) {
		List<String> regels = new ArrayList<>();
		Objective zijbalk = speler(naam).getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (zijbalk != null) {
			regels.add(zijbalk.getDisplayName());
			regels.addAll(zijbalk.getScores().keySet());
		}
		return regels;
	}

	/** Sets a value of the player file, as the plugin's commands do. */
	protected void zet(String naam, String sleutel, Object waarde) {
		SDB.Spelers.getPlayerData().set(speler(naam).getUniqueId() + "." + sleutel, waarde);
	}

	protected int getal(String naam, String sleutel) {
		return SDB.Spelers.getPlayerData().getInt(speler(naam).getUniqueId() + "." + sleutel);
	}

	protected String tekst(String naam, String sleutel) {
		return SDB.Spelers.getPlayerData().getString(speler(naam).getUniqueId() + "." + sleutel);
	}
}
