/*
 * Checks the server rule features through console lines: PvP hits and their whitelist in
 * config.yml, items that act as named weapons, teleport plates and signs, the admin tool with its
 * screens, and the WorldGuard plot commands. Each test builds its setup with host lines such as
 * block, region and perm, runs the player's action, and then checks chat output, the open screen,
 * the player's state, or a region's owners and members. Output checks use contains, so other lines
 * may be printed around the expected one.
 */
package nl.CalvoDor.MinetopiaSDB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

/** PvP and its whitelist, the teleporter, the admin tool and the plot commands. */
class BeheerTest extends HostTest {

	@Test
	void pvpEnWhitelist() {
		inMTWereld("Alice");
		regels("join Bob");
		// A gold block is not whitelisted, so the hit is cancelled and the hitter is told that PvP
		// is off. The host logs each hit's outcome as raak or geannuleerd.
		String uit = regels("Alice hold GOLD_BLOCK", "Alice hit Bob");
		assertTrue(uit.contains("[Alice] §cPvP staat uitgeschakeld.\n[Host] Alice slaat Bob: geannuleerd"), uit);

		assertTrue(regels("Alice /pw").contains("§3/pw add §b- §3Voeg het item toe wat je nu in je hand hebt."));
		// /pw add takes the item in hand and names it in lower case in the reply. config.yml on
		// disk then holds the upper-case material name, so the change is saved at once.
		assertTrue(regels("Alice /pw add").contains("§bDe tool gold_block is toegevoegd aan de PvPWhitelist."));
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(map.toFile(), "plugins/MinetopiaSDB/config.yml"));
		assertTrue(config.getStringList("PvPWhitelist").contains("GOLD_BLOCK"));
		uit = regels("Alice hit Bob");
		// Once the item is whitelisted, the same hit lands and the victim is told who hit them.
		assertTrue(uit.contains("[Bob] §cJe bent geslagen met een wapen§c door §4Alice§c!\n[Host] Alice slaat Bob: raak"), uit);

		assertTrue(regels("Alice /pw remove").contains("§bDe tool gold_block is verwijderd uit de PvPWhitelist."));
		// The second remove finds nothing and says so, and after that the hit is cancelled again.
		assertTrue(regels("Alice /pw remove").contains("Deze item zit niet in de PvPWhitelist"));
		assertTrue(regels("Alice hit Bob").contains("geannuleerd"));
	}

	@Test
	void wapensMetEigenRegels() {
		inMTWereld("Alice");
		regels("join Bob");
		// Each pair holds a material and the weapon name its messages use; STICK and SPIDER_EYE
		// share one name. None of them is whitelisted, yet every hit lands and both players get a
		// message that names the weapon.
		String[][] wapens = { { "STICK", "knuppel" }, { "FERMENTED_SPIDER_EYE", "wapenstok" }, { "SPIDER_EYE", "knuppel" },
				{ "IRON_HOE", "tazer" }, { "WOOD_SWORD", "mes" } };
		for (String[] wapen : wapens) {
			String uit = regels("Alice hold " + wapen[0], "Alice hit Bob");
			assertTrue(uit.contains("jouw " + wapen[1] + "§c!"), uit);
			assertTrue(uit.contains("[Bob] §cJe bent g"), uit);
			assertTrue(uit.contains("een " + wapen[1] + " §cdoor §4Alice"), uit);
			assertTrue(uit.contains("raak"), uit);
		}
	}

	@Test
	void teleporter() {
		inMTWereld("Alice");
		// The iron plate is the one to mark and the gold block serves as a wrong target. The
		// player starts out looking at the plate.
		regels("block world 3 64 3 IRON_PLATE", "block world 4 64 4 GOLD_BLOCK", "Alice look 3 64 3");
		// Without minetopiasdb.teleporter even a city name only gets the usage line. With the
		// permission, a missing name still gets usage and a given name marks the plate.
		assertTrue(regels("Alice /teleporter Graydale").contains("§3Gebruik: §b/teleporter <Stad>"));
		regels("perm Alice minetopiasdb.teleporter");
		assertTrue(regels("Alice /teleporter").contains("§3Gebruik: §b/teleporter <Stad>"));
		assertTrue(regels("Alice /teleporter Graydale").contains("§aNew TeleportPlate set with the city: §lGraydale"));

		regels("Alice look 4 64 4");
		// When the player looks at anything other than an iron plate, here the gold block or empty
		// space, no plate is marked.
		assertTrue(regels("Alice /teleporter Graydale").contains("§3Kijk naar een iron pressure plate"));
		regels("Alice look 0 90 0");
		assertTrue(regels("Alice /teleporter Graydale").contains("§3Kijk naar een iron pressure plate"));

		// Nothing happens on a plate that was not marked; the marked one sends to the spawn.
		regels("Alice step 4 64 4");
		assertEquals("world", speler("Alice").getWorld().getName());
		// After this trip to Graydale and back the player is in world again. Stepping on the
		// marked plate then sends them to Graydale at height 64 with walk speed 0.2, and the city
		// is named in capitals.
		regels("world Alice Graydale", "world Alice world");
		assertTrue(regels("Alice step 3 64 3").contains("§3Je wordt nu gestuurd naar §bGRAYDALE§3."));
		assertEquals("Graydale", speler("Alice").getWorld().getName());
		assertEquals(64.0, speler("Alice").getLocation().getY());
		assertEquals(0.2f, speler("Alice").getWalkSpeed());
	}

	@Test
	void teleporterBord() {
		regels("join Alice", "world Alice Graydale");
		// Sign lines are joined with |. A valid sign is rewritten with a coloured header, the city
		// in capitals, coordinates as x;y;z and a fourth value. The header matches in any case,
		// but an empty or unknown city gives an error and leaves the sign as typed. A sign without
		// the header is left alone.
		assertTrue(regels("Alice sign 1 64 1 [Teleporter]|Graydale||").contains("[Host] bord: §f[§2T§aeleporter§f]|GRAYDALE|0;64;0|0.0"));
		String uit = regels("Alice sign 1 64 1 [teleporter]|||");
		assertTrue(uit.contains("§cIn de 2e regel de naam van de stad. Hoofdlettergevoelig!"), uit);
		assertTrue(uit.contains("bord: [teleporter]|||"), uit);
		uit = regels("Alice sign 1 64 1 [Teleporter]|Nergens||");
		assertTrue(uit.contains("§cIn de 2e regel de naam van de stad. Hoofdlettergevoelig!"), uit);
		assertTrue(uit.contains("bord: [Teleporter]|Nergens||"), uit);
		assertTrue(regels("Alice sign 1 64 1 Winkel|Graydale||").contains("bord: Winkel|Graydale||"));
	}

	@Test
	void adminTool() {
		inMTWereld("Alice");
		// Bob gets a balance and level 3 first, so the info screen later has known values to show.
		regels("join Bob", "money Bob 1234", "console /setlevel Bob 3");
		// The console cannot receive the tool. The player gets a nether star whose lore names its
		// owner.
		assertTrue(regels("console /admintool").contains("[Console] §cJe moet een speler zijn!"));
		assertTrue(regels("Alice /admintool").contains("§3Je hebt en §bAdminTool§3 ontvangen."));
		ItemStack tool = speler("Alice").getItemInHand();
		assertEquals(Material.NETHER_STAR, tool.getType());
		assertEquals("§3Admin§bTool", tool.getItemMeta().getDisplayName());
		assertTrue(tool.getItemMeta().getLore().contains("§9AdminTool van Alice"));

		// A right click on air opens the owner's own admin screen, and interacting with another
		// player opens that player's screen.
		regels("Alice rightclick air");
		assertEquals("§3§bBeheerdersscherm Alice", speler("Alice").getOpenInventory().getTitle());
		regels("Alice interact Bob");
		assertEquals("§3§bBeheerdersscherm Bob", speler("Alice").getOpenInventory().getTitle());
		// From the admin screen, slot 11 opens the target's own inventory and slot 12 their ender
		// chest. The screen has to be opened again before each click.
		regels("Alice click 11");
		assertSame(speler("Bob").getInventory(), speler("Alice").getOpenInventory());
		regels("Alice interact Bob", "Alice click 12");
		assertSame(speler("Bob").getEnderChest(), speler("Alice").getOpenInventory());

		// Slot 10 opens an info screen whose title starts with §4 instead of §3. There, slot 11
		// shows the level as stack size (3), and slot 13 shows the balance with a dot separator,
		// so 1234 reads 1.234.
		regels("Alice interact Bob", "Alice click 10");
		assertEquals("§4§bBeheerdersscherm Bob", speler("Alice").getOpenInventory().getTitle());
		assertEquals(3, speler("Alice").getOpenInventory().getItem(11).getAmount());
		assertEquals("§9Banksaldo: §f€ 1.234", speler("Alice").getOpenInventory().getItem(13).getItemMeta().getLore().get(0));
		// Clicks on the info screen print UUID, prefix, level and fitness to the admin. Fitness 35
		// is the value new players have in these tests.
		String uit = regels("Alice click 10", "Alice click 11", "Alice click 12");
		assertTrue(uit.contains("[Alice] §9UUID: " + speler("Bob").getUniqueId()), uit);
		assertTrue(uit.contains("[Alice] §9Prefix: §8[§7Burger§8]"), uit);
		assertTrue(uit.contains("[Alice] §9Level: §f3\n[Alice] §9Fitheid: §f35"), uit);
		// Slot 13 of the info screen opens the target's bank chooser, held by the target.
		regels("Alice click 13");
		assertEquals("§3Kies bank:", speler("Alice").getOpenInventory().getTitle());
		assertSame(speler("Bob"), speler("Alice").getOpenInventory().getHolder());
	}

	@Test
	void adminToolVanEenAnderWerktNiet() {
		inMTWereld("Alice");
		regels("join Bob", "Alice /admintool");
		// Bob holds a copy of the tool whose lore names Alice, and neither a right click nor an
		// interaction opens any screen for him.
		speler("Bob").getInventory().setItemInHand(speler("Alice").getItemInHand());
		regels("Bob rightclick air", "Bob interact Alice");
		assertNull(speler("Bob").getOpenInventory());
	}

	@Test
	void plotinfo() {
		// The region spans x and z from -5 to 5 and has no owner. Owners and members are later
		// added directly on the WorldGuard region.
		regels("join Alice", "join Bob", "region world plot1 -5 -5 5 5");
		ProtectedRegion plot = host.worldGuard.getRegionManager(host.server.getWorld("world")).getRegion("plot1");
		String uit = regels("Alice /plotinfo");
		assertTrue(uit.contains("§3Er is op dit moment geen eigenaar van dit plot"), uit);
		assertTrue(uit.contains("§3Er is op dit moment geen mede-eigenaar van dit plot"), uit);
		plot.getOwners().addPlayer(speler("Alice").getUniqueId());
		plot.getMembers().addPlayer(speler("Bob").getUniqueId());
		uit = regels("Alice /plotinfo");
		assertTrue(uit.contains("§3De eigenaar van dit plot is §bAlice"), uit);
		assertTrue(uit.contains("§3De mede-eigenaar van dit plot is §bBob"), uit);
		// At x 20 the player is outside the region and is told they are not on a plot.
		assertTrue(regels("tp Alice 20 64 0", "Alice /plotinfo").contains("§cJe bevindt je momenteel niet op een plot."));
	}

	@Test
	void eigenarenEnMembers() {
		// Here the region is created with Alice as owner, so a non-owner without permission cannot
		// add members.
		regels("join Alice", "join Bob", "join Carol", "region world plot1 -5 -5 5 5 Alice");
		ProtectedRegion plot = host.worldGuard.getRegionManager(host.server.getWorld("world")).getRegion("plot1");
		regels("Bob /addmember Carol");
		assertFalse(plot.getMembers().contains(speler("Carol").getUniqueId()));
		// Even the owner, when no name is given, gets the text about having to be the owner.
		assertTrue(regels("Alice /addmember").contains("§3Je moet de eigenaar zijn van dit plot om mensen toe te kunnen voegen."));
		assertTrue(regels("Alice /addmember Bob").contains("§3Speler §bBob§3 is nu een member van: §bplot1§3!"));
		assertTrue(plot.getMembers().contains(speler("Bob").getUniqueId()));
		assertTrue(regels("Alice /removemember Bob").contains("§3Speler §bBob§3 is nu geen member meer van: §bplot1§3!"));
		assertFalse(plot.getMembers().contains(speler("Bob").getUniqueId()));
		// MinetopiaSDB.Plot.Addmember lets a player add members to a plot that is not their own.
		regels("perm Bob MinetopiaSDB.Plot.Addmember", "Bob /addmember Carol");
		assertTrue(plot.getMembers().contains(speler("Carol").getUniqueId()));

		// Owners can be changed only with MinetopiaSDB.Plot.Addowner and Removeowner, even by the
		// plot's owner. With the permission but no name, each command prints its usage.
		assertTrue(regels("Alice /addowner Bob").contains("§cJe hebt geen juiste permissies!"));
		regels("perm Alice MinetopiaSDB.Plot.Addowner", "perm Alice MinetopiaSDB.Plot.Removeowner");
		assertTrue(regels("Alice /addowner").contains("§cGebruik: /addowner [speler]"));
		assertTrue(regels("Alice /addowner Bob").contains("§3Speler §bBob§3 is nu een owner van: §bplot1§3!"));
		assertTrue(plot.getOwners().contains(speler("Bob").getUniqueId()));
		assertTrue(regels("Alice /removeowner Bob").contains("§3Speler §bBob§3 is nu geen eigenaar meer van: §bplot1§3!"));
		assertFalse(plot.getOwners().contains(speler("Bob").getUniqueId()));
		assertTrue(regels("Alice /removeowner").contains("§cGebruik: /removeowner [speler]"));

		// Outside the region, both add commands answer that the player is not on a plot.
		regels("tp Alice 20 64 0");
		assertTrue(regels("Alice /addowner Bob").contains("§cJe bevindt je momenteel niet op een plot!"));
		assertTrue(regels("Alice /addmember Bob").contains("§cJe bevindt je momenteel niet op een plot!"));
	}
}
