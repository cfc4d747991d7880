package nl.CalvoDor.MinetopiaSDB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

/** Eating, vitamins and the like, drinking, death and /setfitheid. */
class FitheidTest extends HostTest {

	/** Takes the item of that name into the hand and eats it. */
	private void eet(String naam, String item) {
		// Slot 0 is treated as the held slot: the named item is swapped into it, the former item
		// goes to the found slot, and then the player eats. The test fails if no item has that
		// display name.
		PlayerInventory inv = speler(naam).getInventory();
		for (int slot = 0; slot < inv.getSize(); slot++) {
			if (inv.getItem(slot) != null && inv.getItem(slot).getItemMeta().getDisplayName().equals("§f" + item)) {
				ItemStack hand = inv.getItem(0);
				inv.setItem(0, inv.getItem(slot));
				inv.setItem(slot, hand);
				regels(naam + " eat");
				return;
			}
		}
		throw new AssertionError(item + " niet gevonden");
	}

	@Test
	void eten() {
		inMTWereld("Alice");
		// Bread gives 40 + 15 = 55, so one fitness point is made and 5 food remains: fitness 36.
		// The walk speed 0.162 is 36 × 0.0045.
		zet("Alice", "Food", 40);
		regels("Alice hold BREAD", "Alice eat");
		assertEquals(5, getal("Alice", "Food"));
		assertEquals(36, getal("Alice", "Fitheid"));
		assertEquals(" 36 / 140", sidebar("Alice").get(11));
		assertEquals(0.162f, speler("Alice").getWalkSpeed(), 0.0001);

		// Cooked beef gives 17 more than the 15 of every meal.
		regels("Alice hold COOKED_BEEF", "Alice eat");
		// 5 + 15 + 17 = 37 food, still under 50, so fitness stays at 36.
		assertEquals(37, getal("Alice", "Food"));
		assertEquals(36, getal("Alice", "Fitheid"));

		// The golden carrot adds 10, and its food passes 50 again (37 + 15 = 52), so fitness goes
		// 36 + 11 = 47.
		regels("Alice hold GOLDEN_CARROT", "Alice eat");
		assertEquals(47, getal("Alice", "Fitheid"));
		zet("Alice", "Fitheid", 131);
		// From 131 a gain of 10 would reach 141, so fitness stays at 131. From 130 the rotten
		// flesh reaches exactly 140.
		regels("Alice hold GOLDEN_CARROT", "Alice eat", "Alice hold ROTTEN_FLESH", "Alice eat");
		assertEquals(131, getal("Alice", "Fitheid"));
		zet("Alice", "Fitheid", 130);
		regels("Alice hold ROTTEN_FLESH", "Alice eat");
		assertEquals(140, getal("Alice", "Fitheid"));
	}

	@Test
	void vitamineDrakenvleesEnBoost() {
		inMTWereld("Alice");
		regels("Alice /vitamine", "Alice /drakenvlees", "Alice /boost");
		PlayerInventory inv = speler("Alice").getInventory();
		assertEquals("§fVitamine C", inv.getItem(0).getItemMeta().getDisplayName());
		assertEquals("§fVitamine A", inv.getItem(1).getItemMeta().getDisplayName());
		assertEquals("§fVitamine B", inv.getItem(2).getItemMeta().getDisplayName());
		assertEquals(Material.ROTTEN_FLESH, inv.getItem(3).getType());
		assertEquals("§fDrakenvlees", inv.getItem(3).getItemMeta().getDisplayName());
		assertEquals("§fFitheidboost", inv.getItem(4).getItemMeta().getDisplayName());

		eet("Alice", "Vitamine A");
		// Vitamin A, B and C add 10, 15 and 20 in turn: 35 to 45 to 60 to 80. The boost then adds
		// 40: 91 + 40 = 131.
		assertEquals(45, getal("Alice", "Fitheid"));
		eet("Alice", "Vitamine B");
		assertEquals(60, getal("Alice", "Fitheid"));
		eet("Alice", "Vitamine C");
		assertEquals(80, getal("Alice", "Fitheid"));
		// The fourth meal's food (4 x 15 = 60) also makes one fitness point.
		eet("Alice", "Drakenvlees");
		assertEquals(91, getal("Alice", "Fitheid"));
		eet("Alice", "Fitheidboost");
		assertEquals(131, getal("Alice", "Fitheid"));
		// At 131 the speed is 0.35 rather than 131 × 0.0045, so it does not keep growing the way
		// it does at lower fitness.
		assertEquals(0.35f, speler("Alice").getWalkSpeed(), 0.0001);
	}

	@Test
	void plafondsVanDeVitamines() {
		inMTWereld("Alice");
		regels("Alice /vitamine");
		// Each start is one above what that vitamin may raise: 121 + 20, 126 + 15 and 131 + 10 all
		// make 141, so no gain is applied.
		zet("Alice", "Fitheid", 121);
		eet("Alice", "Vitamine C");
		assertEquals(121, getal("Alice", "Fitheid"));
		zet("Alice", "Fitheid", 126);
		eet("Alice", "Vitamine B");
		assertEquals(126, getal("Alice", "Fitheid"));
		zet("Alice", "Fitheid", 131);
		eet("Alice", "Vitamine A");
		assertEquals(131, getal("Alice", "Fitheid"));
	}

	@Test
	void drinken() {
		inMTWereld("Alice");
		// A potion is drunk with the eat line. A second drink right after is refused, the potion
		// stays in hand, and the count stays at 1.
		assertTrue(regels("Alice hold POTION", "Alice eat").contains("[Alice] §3Je hebt water gedronken."));
		assertEquals(1, getal("Alice", "Drinken"));
		String uit = regels("Alice hold POTION", "Alice eat");
		assertTrue(uit.contains("[Alice] §cJe hebt al genoeg gedronken, wacht even."), uit);
		assertEquals(Material.POTION, speler("Alice").getItemInHand().getType());
		assertEquals(1, getal("Alice", "Drinken"));

		// With the count at 40 and the wait over, one drink leaves the count at 0 and raises
		// fitness from 35 to 36.
		zet("Alice", "Drinken", 40);
		regels("wait 600", "Alice eat");
		assertEquals(0, getal("Alice", "Drinken"));
		assertEquals(36, getal("Alice", "Fitheid"));
		assertEquals(" 36 / 140", sidebar("Alice").get(11));

		// In the unlisted world Graydale, drinking is not counted and no water message appears.
		regels("world Alice Graydale", "wait 600", "Alice hold POTION");
		assertFalse(regels("Alice eat").contains("water"));
		assertEquals(0, getal("Alice", "Drinken"));
	}

	@Test
	void doodgaan() {
		inMTWereld("Alice");
		// Dying in a listed world takes fitness from 35 to 20 (walk speed 20 × 0.0045 = 0.09). A
		// death in Graydale leaves it unchanged.
		assertTrue(regels("Alice die").contains("[Alice] §cJe bent doodgegaan, je fitheid is gedaald."));
		assertEquals(20, getal("Alice", "Fitheid"));
		assertEquals(0.09f, speler("Alice").getWalkSpeed(), 0.0001);
		assertEquals(" 20 / 140", sidebar("Alice").get(11));
		regels("world Alice Graydale", "Alice die");
		assertEquals(20, getal("Alice", "Fitheid"));
	}

	@Test
	void setfitheid() {
		inMTWereld("Alice");
		// The command sets fitness, walk speed (60 × 0.0045 = 0.27) and the sidebar. 141 is
		// refused, a missing or non-numeric value gets the usage line and an unknown name an
		// error, and none of these changes the stored 60.
		assertTrue(regels("console /setfitheid Alice 60").contains("§3De fitheid van §bAlice §3is aangepast naar §b60§3."));
		assertEquals(60, getal("Alice", "Fitheid"));
		assertEquals(0.27f, speler("Alice").getWalkSpeed(), 0.0001);
		assertEquals(" 60 / 140", sidebar("Alice").get(11));

		assertTrue(regels("console /setfitheid Alice 141").contains("§3Fitheid kan niet hoger gezet worden dan §b140§3."));
		assertTrue(regels("console /setfitheid Alice veel").contains("§3Gebruik §b/setfitheid <Speler> <Fitheid>."));
		assertTrue(regels("console /setfitheid Alice").contains("§3Gebruik §b/setfitheid <Speler> <Fitheid>."));
		assertTrue(regels("console /setfitheid Bob 50").contains("Kan de speler ingevoerde player niet vinden."));
		assertEquals(60, getal("Alice", "Fitheid"));
	}
}
