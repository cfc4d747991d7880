/*
 * Drives the bank through the host console and checks what players see and what the economy holds
 * afterwards. Each test lists the world "world" and joins a player, then opens the bank chooser or
 * the safety deposit box by a block, a command or the API, clicks slots, and compares titles, slot
 * contents, chat output and balances. The box shows the balance as notes, highest value in the
 * first slot, so many checks depend on how an amount splits into notes.
 */
package nl.CalvoDor.MinetopiaSDB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import nl.CalvoDor.MinetopiaSDB.API.Dingen;
import nl.CalvoDor.MinetopiaSDB.Bank.SafetyDeposit;
import nl.CalvoDor.MinetopiaSDB.Vault.Geld;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The bank chooser, the safety deposit box, notes, /openbank, the trash and the API. */
class BankTest extends HostTest {

	/**
	 * Gives the named player's open screen, which is null once nothing is open; the last check of
	 * the first test relies on that.
	 */
	private Inventory scherm(String naam) {
		return speler(naam).getOpenInventory();
	}

	/**
	 * Checks type and stack size in one slot of the open screen and puts the slot number in the
	 * failure message.
	 */
	private void ligtIn(String naam, Material type, int aantal, int slot) {
		ItemStack item = scherm(naam).getItem(slot);
		assertEquals(type, item.getType(), "slot " + slot);
		assertEquals(aantal, item.getAmount(), "slot " + slot);
	}

	@Test
	void bankOpenenBijBlokEnKiezen() {
		regels("money Alice 7863");
		inMTWereld("Alice");
		// A right click on red sandstone stairs in a listed world opens the chooser, with Privé in
		// slot 0.
		String uit = regels("block world 1 64 0 RED_SANDSTONE_STAIRS", "Alice rightclick 1 64 0");
		assertTrue(uit.contains("[Alice] §3Je hebt je bank geopend."), uit);
		Inventory kiezer = scherm("Alice");
		assertEquals("§3Kies bank:", kiezer.getTitle());
		assertEquals("§rPrivé", kiezer.getItem(0).getItemMeta().getDisplayName());

		regels("Alice click 0");
		assertEquals(Material.GOLD_BLOCK, kiezer.getItem(0).getType());
		// Clicking Privé swaps the chooser for the box. The box title shows the balance as a
		// double, and its holder is the player who owns the money.
		assertEquals("§3Totale waarde: §b€ 7863.0", scherm("Alice").getTitle());
		assertSame(speler("Alice"), scherm("Alice").getHolder());
		// 7863 = 5000 + 2500 + 3 x 100 + 50 + 10 + 3 x 1
		ligtIn("Alice", Material.GHAST_TEAR, 1, 0);
		ligtIn("Alice", Material.DIAMOND, 1, 1);
		ligtIn("Alice", Material.IRON_INGOT, 3, 2);
		ligtIn("Alice", Material.QUARTZ, 1, 3);
		ligtIn("Alice", Material.GOLD_INGOT, 1, 4);
		ligtIn("Alice", Material.GOLD_NUGGET, 3, 5);
		// Slot 6 stays empty because the six note kinds already cover 7863. Slots 40 to 53 are
		// checked apart from the notes.
		assertNull(scherm("Alice").getItem(6));
		ligtIn("Alice", Material.STAINED_GLASS_PANE, 1, 40);
		ligtIn("Alice", Material.STICK, 1, 45);
		ligtIn("Alice", Material.REDSTONE, 1, 48);
		assertEquals("§f$1§b", scherm("Alice").getItem(53).getItemMeta().getDisplayName());

		// Outside a listed world the stairs do nothing.
		regels("Alice close", "world Alice Graydale", "block Graydale 1 64 0 RED_SANDSTONE_STAIRS", "Alice rightclick 1 64 0");
		assertNull(scherm("Alice"));
	}

	@Test
	void opnemenEnStorten() {
		regels("money Alice 7863");
		inMTWereld("Alice");
		Dingen.OpenBank(speler("Alice"));

		// Slot 2 holds the three 100 notes, so a left click withdraws all of them: 7863 - 300 =
		// 7563. The notes handed out have no item meta, and the sidebar writes the new balance
		// with a dot between the thousands.
		assertTrue(regels("Alice click 2").contains("§3Je hebt §b€ 300 §3opgenomen van jouw safety deposit box."));
		assertEquals(7563.0, host.economie.getBalance("Alice"));
		assertEquals(3, speler("Alice").getInventory().getItem(0).getAmount());
		assertFalse(speler("Alice").getInventory().getItem(0).hasItemMeta());
		assertEquals("§3Totale waarde: §b€ 7563.0", scherm("Alice").getTitle());
		assertEquals(" §f€ 7.563", sidebar("Alice").get(7));

		// A right click on slot 0 takes only one 5000 note (7563 - 5000 = 2563), and it lands in
		// the next free inventory slot, 1.
		regels("Alice click 0 right");
		assertEquals(2563.0, host.economie.getBalance("Alice"));
		assertEquals(Material.GHAST_TEAR, speler("Alice").getInventory().getItem(1).getType());

		// The balance is set to 40 from outside, so the click on slot 46 is refused and the
		// balance stays at 40.
		String uit = regels("money Alice 40", "Alice click 46");
		assertTrue(uit.contains("§3Je hebt niet genoeg geld om dit bedrag op te nemen."), uit);
		assertEquals(40.0, host.economie.getBalance("Alice"));

		// A plain note in the own inventory (raw slot 54 + 27 + hotbar slot 0) is deposited whole.
		uit = regels("Alice click 81");
		// The deposit gives 40 + 300 = 340, empties the hotbar slot and redraws the title.
		assertTrue(uit.contains("§3Je hebt§b € 300 §3gestort op jouw safety deposit box."), uit);
		assertEquals(340.0, host.economie.getBalance("Alice"));
		assertNull(speler("Alice").getInventory().getItem(0));
		assertEquals("§3Totale waarde: §b€ 340.0", scherm("Alice").getTitle());
		// An empty slot of the box is clicked quietly.
		assertEquals("", regels("Alice click 6"));
	}

	@Test
	void briefjesInDeEigenInventarisEnEenVolleInventaris() {
		regels("money Alice 20");
		inMTWereld("Alice");
		Dingen.OpenBank(speler("Alice"));
		// A named note in the own inventory is deposited, not taken out of the box once more.
		regels("Alice give GOLD_INGOT 1 §f$10§a", "Alice click 81");
		// 20 + 10 = 30.
		assertEquals(30.0, host.economie.getBalance("Alice"));
		assertNull(speler("Alice").getInventory().getItem(0));
		// The box's own note also has lore, so the named note that is removed is not found: nothing is credited.
		speler("Alice").getInventory().setItem(0, scherm("Alice").getItem(52));
		regels("Alice click 81");
		assertEquals(30.0, host.economie.getBalance("Alice"));
		assertEquals(Material.GOLD_INGOT, speler("Alice").getInventory().getItem(0).getType());

		// Notes that do not fit in a full inventory fall at the player's feet.
		for (int slot = 1; slot < 36; slot++) {
			// Slots 1 to 35 get 64 gold blocks each, so with the note in slot 0 no inventory slot
			// is left free.
			speler("Alice").getInventory().setItem(slot, new ItemStack(Material.GOLD_BLOCK, 64));
		}
		// At a balance of 30 the box holds only 10 notes, three of them in slot 0. Withdrawing
		// them leaves 0, and with no room they drop as one stack of 3.
		regels("Alice click 0");
		assertEquals(0.0, host.economie.getBalance("Alice"));
		assertEquals(3, speler("Alice").getWorld().getGevallen().get(0).getAmount());
	}

	@Test
	void stortenOpDeRekeningVanDeEigenaarVanDeKist() {
		inMTWereld("Alice");
		regels("join Bob", "money Bob 10");
		// Alice looks into Bob's box: the box is Bob's, the notes come out of Alice's inventory.
		SafetyDeposit.geld(speler("Alice"), speler("Bob"));
		// A right click deposits one of the two 10 notes into the box owner's account (10 + 10 =
		// 20), and the depositor keeps the other.
		regels("Alice give GOLD_INGOT 2", "Alice click 81 right");
		assertEquals(20.0, host.economie.getBalance("Bob"));
		assertEquals(1, speler("Alice").getInventory().getItem(0).getAmount());
	}

	@Test
	void openbank() {
		inMTWereld("Alice");
		regels("join Bob");
		// Without MinetopiaSDB.openbank the command only answers with a message and opens nothing.
		assertTrue(regels("Alice /openbank").contains("[Alice] §cJe geen permissie hiervoor!"));
		assertNull(scherm("Alice"));

		regels("perm Alice MinetopiaSDB.openbank", "Alice /openbank");
		assertEquals("§3Kies bank:", scherm("Alice").getTitle());
		assertSame(speler("Alice"), scherm("Alice").getHolder());
		// With a name, the chooser belongs to that player, and the box opened from it keeps that
		// holder. A name that is not online gets a message.
		regels("Alice /openbank Bob");
		assertSame(speler("Bob"), scherm("Alice").getHolder());
		regels("Alice click 0");
		assertSame(speler("Bob"), scherm("Alice").getHolder());
		assertTrue(scherm("Alice").getTitle().startsWith("§3Totale waarde"));
		assertTrue(regels("Alice /openbank Carol").contains("[Alice] §cDeze speler is niet online!"));
	}

	@Test
	void prullenbak() {
		inMTWereld("Alice");
		// Right-clicking a dropper in a listed world gives a warning and opens an empty trash
		// screen of 27 slots.
		String uit = regels("block world 2 64 0 DROPPER", "Alice rightclick 2 64 0");
		assertTrue(uit.contains("[Alice] §4WAARSCHUWING:§c Alles wat je hier in stopt, gaat voor ALTIJD weg."), uit);
		assertEquals("§4PRULLENBAK", scherm("Alice").getTitle());
		assertEquals(27, scherm("Alice").getSize());
		assertNull(scherm("Alice").getItem(0));
	}

	@Test
	void geldApi() {
		inMTWereld("Alice");
		regels("money Alice 500");
		// geefGeld returns the name it was given and adds the amount, and neemGeld takes one off:
		// 500 + 100 - 200 = 400. The box title then shows 400.
		assertEquals("Alice", Geld.geefGeld("Alice", 100));
		assertEquals(600.0, host.economie.getBalance("Alice"));
		Geld.neemGeld("Alice", 200);
		assertEquals(400.0, host.economie.getBalance("Alice"));
		Dingen.OpenSel(speler("Alice"));
		assertEquals("§3Kies bank:", scherm("Alice").getTitle());
		Dingen.OpenBank(speler("Alice"));
		assertEquals("§3Totale waarde: §b€ 400.0", scherm("Alice").getTitle());
	}
}
