/*
 * Checks the player commands through the host console: prefix, rank and colours, level, graycoins,
 * money and level info, rules and law text, loans, weather, wearing a block, /mt help and reload,
 * and the static getters of the API. Results are read back from the player file with tekst and
 * getal, or from the economy, the sidebar, and the chat output each command prints.
 */
package nl.CalvoDor.MinetopiaSDB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import nl.CalvoDor.MinetopiaSDB.API.Dingen;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** The player data commands, /mt and the player API. */
class SpelerTest extends HostTest {

	@Test
	void prefixRankKleurEnChatkleur() {
		inMTWereld("Alice");
		regels("op Alice", "join Bob");
		// An underscore in the prefix becomes a space and &a becomes §a. The stored Baan holds the
		// translated text.
		assertTrue(regels("Alice /setprefix Bob Boer_&aPiet").contains("§3Je hebt de prefix van §bBob §3verzet naar §bBoer §aPiet§3."));
		// Colour codes in the rank are translated too, while kleur and chatkleur store only the
		// bare letter. The city colour also colours the player list name.
		regels("Alice /setrank Bob &cVIP", "Alice /kleur Bob a", "Alice /chatkleur Bob c");
		assertEquals("Boer §aPiet", tekst("Bob", "Baan"));
		assertEquals("§cVIP", tekst("Bob", "Rank"));
		assertEquals("a", tekst("Bob", "Stadkleur"));
		assertEquals("c", tekst("Bob", "ChatKleur"));
		assertEquals("§aBob", speler("Bob").getPlayerListName());
		// A chat line shows level, prefix and rank in brackets, the name in the city colour and
		// the text in the chat colour, with a full stop added.
		assertTrue(regels("Bob chat hoi").contains("[Alice] §8[§a1§8] §8[§7Boer §aPiet§8] §8[§7§cVIP§8] §aBob§f: §choi."));

		// A colour given as &b instead of a single letter gets the usage text, and the old values
		// stay.
		String uit = regels("Alice /kleur Bob &b", "Alice /chatkleur Bob &b");
		assertTrue(uit.contains("§3Gebruik §b/kleur Bob b\n"), uit);
		assertTrue(uit.contains("§3Gebruik §b/Chatkleur Bob b\n"), uit);
		assertEquals("a", tekst("Bob", "Stadkleur"));
		assertEquals("c", tekst("Bob", "ChatKleur"));
	}

	@Test
	void prefixRankKleurEnChatkleurFoutpaden() {
		inMTWereld("Alice");
		// For each of the four commands, a name that is not online gives an error and a missing
		// value gives the usage line.
		for (String command : new String[] { "setprefix", "setrank", "kleur", "chatkleur" }) {
			assertTrue(regels("console /" + command + " Carol iets").contains("§cKan de speler ingevoerde player niet vinden!"), command);
			assertTrue(regels("console /" + command + " Alice").contains("§3Gebruik §b/"), command);
		}
		// With a chat format that holds only the name, setrank warns that ranks are not in the
		// config, yet it still stores the rank.
		SDB.SDBPlug.getConfig().set("Chat.Chat", "<Naam>: ");
		assertTrue(regels("console /setrank Alice VIP").contains("§cRanks staan niet in de config"));
		assertEquals("VIP", tekst("Alice", "Rank"));
	}

	@Test
	void setlevel() {
		inMTWereld("Alice");
		assertTrue(regels("console /setlevel Alice 5").contains("§3Je hebt het level van §bAlice§3 verzet naar §b5§3!"));
		assertEquals(5, getal("Alice", "Level"));
		assertEquals(" §f5", sidebar("Alice").get(9));
		assertTrue(regels("console /setlevel Alice 13").contains("§3Vul een getal in tussen de §b0§3 en de §b12§3!"));
		assertTrue(regels("console /setlevel Alice -1").contains("§3Vul een getal in tussen de §b0§3 en de §b12§3!"));
		assertTrue(regels("console /setlevel Alice vijf").contains("§cJe moet een getal tussen 0 en 12 intoetsen!"));
		assertTrue(regels("console /setlevel Carol 3").contains("§cDe ingevoerde speler is niet gevonden, is hij online?"));
		assertEquals(5, getal("Alice", "Level"));
	}

	@Test
	void graycoin() {
		inMTWereld("Alice");
		regels("join Bob");
		// A player's own /graycoin shows their count, 0 at the start.
		assertTrue(regels("Bob /graycoin").contains("[Bob] §3Jij hebt op dit moment §b0§3 Graycoins."));
		// Without MinetopiaSDB.Graycoin the add changes nothing. With it, Bob is told, and after
		// the remove he has 5 - 2 = 3; a negative amount is refused and the count stays 3.
		regels("Alice /graycoin add Bob 5");
		assertEquals(0, getal("Bob", "GrayCoins"));
		String uit = regels("perm Alice MinetopiaSDB.Graycoin", "Alice /graycoin add Bob 5");
		assertTrue(uit.contains("[Bob] §3Er zijn §b5 §3graycoins toegevoegd aan jouw account."), uit);
		regels("Alice /graycoin remove Bob 2");
		assertEquals(3, getal("Bob", "GrayCoins"));
		assertTrue(regels("Alice /graycoin remove Bob -3").contains("§cJe kan geen getallen lager dan 0 kiezen!"));
		assertEquals(3, getal("Bob", "GrayCoins"));
		assertTrue(regels("Alice /graycoin info Bob").contains("§3De speler §bBob§3 heeft op dit moment §b3§3 Graycoins."));
		// info needs an online name. The console without arguments gets a message about what it
		// may do.
		assertTrue(regels("Alice /graycoin info Carol").contains("§cDeze speler is niet online!"));
		assertTrue(regels("console /graycoin").contains("[Console] §cJe kan als console alleen maar"));
	}

	@Test
	void moneyLevelRegelsEnWetboek() {
		inMTWereld("Alice");
		regels("join Bob", "money Alice 1234", "money Bob 99");
		// Balances are shown without decimals here (1234, 99), and the level starts at 1. /regels
		// prints its text from config.yml.
		assertTrue(regels("Alice /money").contains("§3Je hebt op dit moment §b€ 1234§3 op je privérekening staan."));
		assertTrue(regels("Alice /money info Bob").contains("§3Het saldo van §bBob§3  is op dit moment §b€ 99§3."));
		assertTrue(regels("Alice /money info Carol").contains("§cDeze speler is niet online!"));
		assertTrue(regels("Alice /level").contains("§3Jouw huidige level is op dit moment §b1§3."));
		assertTrue(regels("Alice /level info Bob").contains("§3Het level van §bBob§3  is op dit moment §b1§3."));
		assertTrue(regels("Alice /regels").contains("[Alice] §3De regels van de server staan op de website."));
		// In a listed world /wetboek prints the law text. In the unlisted Graydale it says to add
		// the world with /wereld add.
		String uit = regels("Alice /wetboek");
		assertTrue(uit.contains("[Alice] §9Zet hier de link naar de grondrechten."), uit);
		assertTrue(uit.contains("[Alice] §9http://SpigotMC.org"), uit);
		regels("world Alice Graydale");
		assertTrue(regels("Alice /wetboek").contains("§9Maak de wereld opnieuw aan met /wereld add Graydale§3!"));
	}

	@Test
	void lening() {
		inMTWereld("Alice");
		regels("join Bob");
		// The console is refused. Without MinetopiaSDB.Lening even a set only shows the sender's
		// own loan status, and no loan is recorded for the named player.
		assertTrue(regels("console /lening").contains("[Console] §cJe moet een speler zijn!"));
		assertTrue(regels("Bob /lening").contains("[Bob] §3Je hebt nog geen lening."));
		assertTrue(regels("Bob /lening set Alice 100").contains("[Bob] §3Je hebt nog geen lening."));
		assertFalse(SDB.Spelers.getPlayerData().getBoolean(speler("Alice").getUniqueId() + ".Lening"));

		regels("perm Alice MinetopiaSDB.Lening");
		assertTrue(regels("Alice /lening set Bob 5000").contains("§3Speler §bBob§3 heeft nu een lening van: §b5000§3 euro."));
		assertEquals(5000.0, host.economie.getBalance("Bob"));
		assertEquals(5000, getal("Bob", "Geleend"));
		assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), tekst("Bob", "Datum_Aangevraagd"));
		assertEquals(" §f€ 5.000", sidebar("Bob").get(7));
		assertTrue(regels("Bob /lening").contains("[Bob] §3Je hebt een lening van §b5000§3."));
		// Without an amount, set gives the usage line.
		assertTrue(regels("Alice /lening set Bob").contains("§cDoe het zo: /lening set [spelernaam] [bedrag]!"));

		// Removing clears the flag, sets Geleend to 0 and sets the date to none. The balance is
		// not checked afterwards.
		regels("Alice /lening remove Bob");
		assertFalse(SDB.Spelers.getPlayerData().getBoolean(speler("Bob").getUniqueId() + ".Lening"));
		assertEquals(0, getal("Bob", "Geleend"));
		assertEquals("none", tekst("Bob", "Datum_Aangevraagd"));
	}

	@Test
	void weer() {
		inMTWereld("Alice");
		String uit = regels("Alice /weer");
		// The report names the world, gives the temperature with two decimals and says whether it
		// rains. Storm, time of day and a block all change the output.
		assertTrue(uit.contains("[Alice] §3Weerbericht voor §bworld\n[Alice] §3Het is op dit moment §b22.73§b°C§3.\n[Alice] §3Het is nu droog."), uit);
		uit = regels("weather world storm", "time world 9500", "block world 0 63 0 GOLD_BLOCK", "Alice /weer");
		assertTrue(uit.contains("§b18.41§b°C"), uit);
		assertTrue(uit.contains("§3Het is aan het regenen!\n[Alice] §3Je kleren zijn op dit moment nat."), uit);
		// A block at height 70 in the same column keeps the clothes dry while it rains, where the
		// one at 63 did not.
		assertTrue(regels("block world 0 70 0 GOLD_BLOCK", "Alice /weer").contains("§3Je kleren zijn op dit moment droog."));

		// In a world that is not listed the report names the world itself, and there is no sidebar to refresh.
		uit = regels("world Alice Graydale", "Alice /weer");
		assertTrue(uit.contains("[Alice] §3Weerbericht voor §bGraydale\n[Alice] §3Het is op dit moment §b2.73§b°C§3.\n[Alice] §3Het is nu droog."), uit);

		// Once Graydale is listed, storm and time of day change its temperature in the report as
		// well.
		regels("console /wereld add Graydale", "world Alice Graydale", "weather Graydale storm");
		assertTrue(regels("Alice /weer").contains("§3Het is op dit moment §b-1.22§b°C§3."));
		assertTrue(regels("time Graydale 22000", "Alice /weer").contains("§b18.27§b°C"));
	}

	@Test
	void head() {
		regels("join Alice");
		// An empty hand cannot be worn. A held block goes to the helmet slot and leaves AIR in the
		// hand, and a second block swaps places with the helmet.
		assertTrue(regels("Alice /head").contains("§cDit kan je niet op je hoofd dragen."));
		regels("Alice hold GOLD_BLOCK", "Alice /head");
		assertEquals(Material.GOLD_BLOCK, speler("Alice").getInventory().getHelmet().getType());
		assertEquals(Material.AIR, speler("Alice").getItemInHand().getType());
		regels("Alice hold DROPPER", "Alice /head");
		assertEquals(Material.DROPPER, speler("Alice").getInventory().getHelmet().getType());
		assertEquals(Material.GOLD_BLOCK, speler("Alice").getItemInHand().getType());
	}

	@Test
	void mt() throws IOException {
		regels("join Alice");
		// Each /mt help page lists the commands of its topic.
		assertTrue(regels("Alice /mt help plots").contains("§3/Plotinfo §b- §3Bekijk informatie over het plot waar je nu op staat."));
		assertTrue(regels("Alice /mt help speler").contains("§3/Weer §b- §3Bekijk het weerbericht."));
		assertTrue(regels("Alice /mt help commands").contains("§3/Openbank <Speler> §b- §3Open de bank van een speler"));
		assertTrue(regels("Alice /mt help graycoin").contains("§3/Graycoin info <Speler>"));
		assertTrue(regels("Alice /mt help lening").contains("§3/Lening remove <Speler>"));

		Path data = new File(map.toFile(), "plugins/MinetopiaSDB").toPath();
		// The files are changed only on disk. A reload by a non-op prints nothing and leaves the
		// world data unread. A reload by an op reads both files again, so /regels and the world's
		// Wetboek show the new text.
		Files.writeString(data.resolve("config.yml"), Files.readString(data.resolve("config.yml")).replace("website", "muur"));
		Files.writeString(data.resolve("Werelden.yml"), "world:\n  Wetboek: boek\n");
		assertEquals("", regels("Alice /mt reload"));
		assertFalse(SDB.WereldD.getWereldData().contains("world"));
		assertTrue(regels("op Alice", "Alice /mt reload").contains("§7Minetopia03 is herladen!"));
		assertTrue(regels("Alice /regels").contains("§3De regels van de server staan op de muur."));
		assertEquals("boek", SDB.WereldD.getWereldData().getString("world.Wetboek"));
	}

	@Test
	void spelerApi() {
		inMTWereld("Alice");
		// Prefix and graycoins are set by console commands; hours online and the city colour are
		// written straight to the file.
		regels("money Alice 321", "console /setprefix Alice Boer", "console /graycoin add Alice 4");
		zet("Alice", "time.uren", 3);
		zet("Alice", "Stadkleur", "&c");
		Player p = speler("Alice");
		// Level and fitness come back as strings, and getIntLevel as an int. Rank and chat colour
		// come back as Speler and 7 without being set, and the city colour &c comes back as §c.
		// getGeld gives the balance as a double, OnlineUur the stored hours, and OnlineDag 0.
		assertEquals("1", Dingen.getLevel(p));
		assertEquals(1, Dingen.getIntLevel(p));
		assertEquals("35", Dingen.getFitheid(p));
		assertEquals("Boer", Dingen.getPrefix(p));
		assertEquals("Speler", Dingen.getRank(p));
		assertEquals("7", Dingen.getChatKleur(p));
		assertEquals("§c", Dingen.getKleur(p));
		assertEquals(4, Dingen.getGray(p));
		assertEquals(321.0, Dingen.getGeld(p));
		assertEquals("§a", Dingen.getWorldKleur(p));
		assertEquals(3, Dingen.OnlineUur(p));
		assertEquals(0, Dingen.OnlineDag(p));
	}
}
