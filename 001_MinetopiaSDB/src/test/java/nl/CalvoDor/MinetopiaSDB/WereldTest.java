/*
 * Drives the plugin through scripted host lines and checks both what players see and what ends up
 * stored. The tests cover the world list commands and the Werelden.yml entry they write, and the
 * first join with the defaults it saves in Spelers.yml. They also cover walk speed, jump effect,
 * tab name and sidebar, the online time that pays an hourly wage, and chat format with and without
 * a radius. Outside a listed world the tests expect walk speed 0.2, no sidebar and a white tab
 * name, so each test first puts players in a listed world.
 */
package nl.CalvoDor.MinetopiaSDB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** Worlds, join, sidebar, online time and chat. */
class WereldTest extends HostTest {

	@Test
	void wereldToevoegenEnVerwijderen() {
		assertTrue(regels("console /wereld").contains("/Wereld add <Wereldnaam>"));
		assertTrue(regels("console /wereld add Graydale").contains("§3De wereld §bGraydale §3is nu toegevoegd aan de wereldlijst."));
		YamlConfiguration bestand = YamlConfiguration.loadConfiguration(new File(map.toFile(), "plugins/MinetopiaSDB/Werelden.yml"));
		assertEquals("&a", bestand.getString("Graydale.Color"));
		assertEquals("&lMINETOPIA", bestand.getString("Graydale.Titel"));
		assertEquals("Graydale", bestand.getString("Graydale.Wereld"));
		assertEquals("http://SpigotMC.org", bestand.getString("Graydale.Wetboek"));

		// The stored colour is changed first, so the value that survives the second add proves the
		// duplicate was refused without overwriting the entry.
		SDB.WereldD.getWereldData().set("Graydale.Color", "&c");
		assertTrue(regels("console /wereld add Graydale").contains("§cDeze Wereld staat al op de Wereldlijst!"));
		assertEquals("&c", SDB.WereldD.getWereldData().getString("Graydale.Color"));

		// Removing the world Alice is standing in clears her sidebar at once, not only at her next
		// join.
		regels("console /wereld add world", "join Alice", "op Alice");
		assertFalse(sidebar("Alice").isEmpty());
		assertTrue(regels("Alice /wereld remove world").contains("§3De Wereld §bworld §3is nu verwijderd van de wereldlijst."));
		assertFalse(SDB.WereldD.getWereldData().contains("world"));
		assertTrue(sidebar("Alice").isEmpty());
		assertTrue(regels("Alice /wereld remove world").contains("§cDeze wereld staat nog niet op de wereldlijst."));
	}

	@Test
	void joinInMTWereld() {
		// The balance of 1234 set before the join shows on the sidebar as "€ 1.234", with a dot
		// between the thousands.
		String uit = regels("console /wereld add world", "money Alice 1234", "join Alice");
		assertTrue(uit.contains("[Alice] (titel) §aWelkom in world | §aJe gegevens worden ingeladen..."), uit);
		List<String> zijbalk = sidebar("Alice");
		assertEquals("     §lMINETOPIA     ", zijbalk.get(0));
		assertEquals("§aTijd:", zijbalk.get(2));
		assertTrue(zijbalk.get(3).matches(" §f\\d\\d:\\d\\d"), zijbalk.get(3));
		assertEquals(List.of("§aTemperatuur:", " §f22.73 C", "§aBanksaldo:", " §f€ 1.234", "§aLevel:", " §f1", "§aFitheid:", " 35 / 140"),
				zijbalk.subList(4, 12));
		// With the default fitness of 35 (of 140) the walk speed is 0.1575, below the 0.2 expected
		// outside a listed world.
		assertEquals(0.1575f, speler("Alice").getWalkSpeed(), 0.0001);
		assertEquals("§7Alice", speler("Alice").getPlayerListName());
		YamlConfiguration bestand = YamlConfiguration.loadConfiguration(new File(map.toFile(), "plugins/MinetopiaSDB/Spelers.yml"));
		String id = speler("Alice").getUniqueId().toString();
		assertEquals(35, bestand.getInt(id + ".Fitheid"));
		assertEquals("Speler", bestand.getString(id + ".Rank"));
		assertEquals("Burger", bestand.getString(id + ".Baan"));

		// The defaults are written once: a returning player keeps his values.
		zet("Alice", "Fitheid", 60);
		regels("quit Alice", "join Alice");
		assertEquals(60, getal("Alice", "Fitheid"));
	}

	@Test
	void fitheidLevelEnTablistRegels() {
		inMTWereld("Alice");
		zet("Alice", "Fitheid", 80);
		// At fitness 80 the rejoin gives speed 0.35 and a jump effect, and the balance of 50000
		// brings the level to 2.
		regels("money Alice 50000", "quit Alice", "join Alice");
		assertEquals(0.35f, speler("Alice").getWalkSpeed(), 0.0001);
		assertTrue(speler("Alice").getActivePotionEffects().iterator().next().getType() == PotionEffectType.JUMP);
		assertEquals(2, getal("Alice", "Level"));

		// At fitness 79 the jump effect is gone. With LevelCheck off, even a balance of 100000
		// leaves level 2, and with Tablist.Kleur off the name set by hand stays.
		zet("Alice", "Fitheid", 79);
		SDB.SDBPlug.getConfig().set("LevelCheck.Enabled", false);
		SDB.SDBPlug.getConfig().set("Tablist.Kleur", false);
		speler("Alice").setPlayerListName("Alice");
		regels("money Alice 100000", "quit Alice", "join Alice");
		assertFalse(speler("Alice").getActivePotionEffects().iterator().hasNext());
		assertEquals(2, getal("Alice", "Level"));
		assertEquals("Alice", speler("Alice").getPlayerListName());
	}

	@Test
	void joinBuitenMTWereld() {
		regels("join Alice");
		assertEquals(0.2f, speler("Alice").getWalkSpeed());
		assertTrue(sidebar("Alice").isEmpty());
		assertEquals("§fAlice", speler("Alice").getPlayerListName());
		assertEquals(35, getal("Alice", "Fitheid"));
	}

	@Test
	void wereldWissel() {
		inMTWereld("Alice");
		regels("world Alice Graydale");
		assertEquals(0.2f, speler("Alice").getWalkSpeed());
		assertTrue(sidebar("Alice").isEmpty());
		assertEquals("§fAlice", speler("Alice").getPlayerListName());
		regels("world Alice world");
		assertEquals(0.1575f, speler("Alice").getWalkSpeed(), 0.0001);
		// Returning to the listed world rebuilds the sidebar, with the fitness label back at index
		// 10.
		assertEquals("§aFitheid:", sidebar("Alice").get(10));
	}

	@Test
	void onlineTijdEnLoon() {
		inMTWereld("Alice");
		// 120 ticks at 20 per second are 6 seconds for Alice; Bob, who is outside a listed world,
		// counts nothing.
		regels("join Bob Graydale", "tick 120");
		assertEquals(6, getal("Alice", "time.seconden"));
		assertEquals(0, getal("Bob", "time.seconden"));
		// 1080 more ticks bring the total to 1200, which is 60 seconds, so seconds roll over to 0
		// and minutes to 1.
		regels("tick 1080");
		assertEquals(0, getal("Alice", "time.seconden"));
		assertEquals(1, getal("Alice", "time.minuten"));
		assertTrue(regels("Alice /onlinetijd").contains("§3Jij bent momenteel §b0§3 dagen, §b0§3 uren, §b1§3 minuten, §b0§3 seconden online geweest."));
		assertTrue(regels("Bob /onlinetijd info Alice").contains("§3Speler §bAlice§3 is momenteel §b0§3 dagen"));
		// Carol never joined, so she cannot be looked up.
		assertTrue(regels("Bob /onlinetijd info Carol").contains("[Bob] §cDeze speler is niet online."));

		// A full hour pays the wage of the level: level 4 earns 1000.
		zet("Alice", "time.minuten", 60);
		zet("Alice", "Level", 4);
		// Minutes stand at 60, so the next counted time rolls them into one hour, and the wage
		// lands on an empty account, giving exactly 1000.
		String uit = regels("tick 120");
		assertTrue(uit.contains("[Alice] §3Je hebt je loon van §b€ 1000 §3ontvangen."), uit);
		assertEquals(1000.0, host.economie.getBalance("Alice"));
		assertEquals(1, getal("Alice", "time.uren"));
		assertEquals(0, getal("Alice", "time.minuten"));
	}

	@Test
	void chatFormaat() {
		inMTWereld("Alice");
		regels("join Bob");
		// The format is level, job, rank, then name. A plain "hallo" gains a trailing period.
		String uit = regels("Alice chat hallo");
		assertTrue(uit.contains("[Bob] §8[§a1§8] §8[§7Burger§8] §8[§7Speler§8] §7Alice§f: §7hallo."), uit);
		// A message that already ends in "?" gets no extra period.
		assertTrue(regels("Alice chat hoe gaat het?").contains("[Bob] §8[§a1§8] §8[§7Burger§8] §8[§7Speler§8] §7Alice§f: §7hoe gaat het?\n"));
		regels("world Alice Graydale");
		// Outside a listed world the chat falls back to the default "<name> message" format.
		assertTrue(regels("Alice chat hallo").contains("[Bob] <Alice> hallo\n"));
	}

	@Test
	void chatRadius() {
		inMTWereld("Alice");
		SDB.SDBPlug.getConfig().set("Chat.RadiusGebruiken", true);
		// Bob, 100 blocks away, is out of range, so only Alice hears back, and she hears that
		// nobody is near.
		regels("join Bob", "tp Bob 100 64 0");
		String uit = regels("Alice chat hallo");
		assertTrue(uit.contains("[Alice] §cEr is niemand in de buurt."), uit);
		assertFalse(uit.contains("[Bob]"), uit);

		// Carol is within range, so both Carol and the sender receive the formatted line, while
		// Bob still gets nothing.
		regels("join Carol", "tp Carol 5 64 5");
		uit = regels("Alice chat hallo");
		assertFalse(uit.contains("niemand"), uit);
		assertTrue(uit.contains("[Carol] §8[§a1§8]"), uit);
		assertTrue(uit.contains("[Alice] §8[§a1§8]"), uit);
		assertFalse(uit.contains("[Bob]"), uit);
	}
}
