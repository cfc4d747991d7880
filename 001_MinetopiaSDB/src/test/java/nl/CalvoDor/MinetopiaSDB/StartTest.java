/*
 * Checks that the plugin starts inside the test host and that it refuses to run without an
 * economy. A normal start must leave it enabled, with an executor for every name in COMMANDS,
 * config.yml written in the server folder, player and world data loaded, and an answer to /mt. A
 * second start with false runs without an economy provider, so the plugin must log the Vault
 * error, disable itself and give no /mt help.
 */
package nl.CalvoDor.MinetopiaSDB;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.junit.jupiter.api.Test;

class StartTest extends HostTest {

	static final String[] COMMANDS = { "setprefix", "setrank", "setlevel", "setfitheid", "graycoin", "wereld", "plotinfo", "money",
			"regels", "mt", "wetboek", "head", "level", "openbank", "kleur", "chatkleur", "weer", "lening", "addowner",
			"removeowner", "addmember", "removemember", "onlinetijd", "teleporter", "pw", "vitamine", "drakenvlees", "boost",
			"admintool" };

	@Test
	void aanzetten() {
		assertTrue(host.plugin.isEnabled());
		for (String naam : COMMANDS) {
			// The command name is the assertion message, so a failure names the command that has
			// no executor.
			assertNotNull(host.server.getPluginCommand(naam).getExecutor(), naam);
		}
		assertTrue(new File(map.toFile(), "plugins/MinetopiaSDB/config.yml").exists());
		assertNotNull(SDB.Spelers.getPlayerData());
		assertNotNull(SDB.WereldD.getWereldData());
		String uit = regels("join Alice", "Alice /mt");
		assertTrue(uit.contains("[Alice] §3Voor hulp over plots, type /mt help plots"), uit);
	}

	@Test
	void zonderEconomy() throws Exception {
		start(false);
		String uit = regels("join Alice", "Alice /mt");
		assertTrue(uit.contains("[SEVERE] [MinetopiaSDB] [MinetopiaSDB] - Je moet Vault + Economy plugin hebben"), uit);
		assertFalse(host.plugin.isEnabled());
		assertTrue(uit.contains("plugin is disabled"), uit);
		assertFalse(uit.contains("Voor hulp over plots"), uit);
	}
}
