package nl.CalvoDor.MinetopiaSDB.Bank;

import java.util.Arrays;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SafetyDeposit implements Listener {
	
	/**
	 * Opens a 54-slot view for player that shows Target's balance as note items. Target is the
	 * holder, so the title and the notes both use Target's balance.
	 */
	public static void geld(Player player, Player Target) {
		Inventory SafetyBox = Bukkit.getServer().createInventory(Target, 6 * 9,
				ChatColor.DARK_AQUA + "Totale waarde: " + ChatColor.AQUA + "€ " + SDB.econ.getBalance(Target));

		ItemStack ghastje = new ItemStack(Material.GHAST_TEAR);
		ItemMeta ghastjemeta = ghastje.getItemMeta();
		ghastjemeta.setDisplayName(ChatColor.WHITE + "$5000" + ChatColor.BLACK);
		ghastjemeta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 5000" + ChatColor.DARK_AQUA +  "."));
		ghastje.setItemMeta(ghastjemeta);

		ItemStack sdiamondblock = new ItemStack(Material.DIAMOND);
		ItemMeta sdiamondbrief = sdiamondblock.getItemMeta();
		sdiamondbrief.setDisplayName(ChatColor.WHITE + "$2500" + ChatColor.DARK_RED);
		sdiamondbrief.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 2500" + ChatColor.DARK_AQUA +  "."));
		sdiamondblock.setItemMeta(sdiamondbrief);

		ItemStack sredstoneblock = new ItemStack(Material.REDSTONE);
		ItemMeta sredstonebrief = sredstoneblock.getItemMeta();
		sredstonebrief.setDisplayName(ChatColor.WHITE + "$1000" + ChatColor.RED);
		sredstonebrief.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 1000" + ChatColor.DARK_AQUA +  "."));
		sredstoneblock.setItemMeta(sredstonebrief);

		ItemStack semeraldblock = new ItemStack(Material.EMERALD);
		ItemMeta semeraldbrief = semeraldblock.getItemMeta();
		semeraldbrief.setDisplayName(ChatColor.WHITE + "$500" + ChatColor.GOLD);
		semeraldbrief.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 500" + ChatColor.DARK_AQUA +  "."));
		semeraldblock.setItemMeta(semeraldbrief);

		ItemStack sironblock = new ItemStack(Material.IRON_INGOT);
		ItemMeta sironbrief = sironblock.getItemMeta();
		sironbrief.setDisplayName(ChatColor.WHITE + "$100" + ChatColor.YELLOW);
		sironbrief.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 100" + ChatColor.DARK_AQUA +  "."));
		sironblock.setItemMeta(sironbrief);

		ItemStack sgoldblock = new ItemStack(Material.QUARTZ);
		ItemMeta sgoldbrief = sgoldblock.getItemMeta();
		sgoldbrief.setDisplayName(ChatColor.WHITE + "$50" + ChatColor.DARK_GREEN);
		sgoldbrief.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 50" + ChatColor.DARK_AQUA +  "."));
		sgoldblock.setItemMeta(sgoldbrief);

		ItemStack sgoldingot = new ItemStack(Material.GOLD_INGOT);
		ItemMeta sgoldingotm = sgoldingot.getItemMeta();
		sgoldingotm.setDisplayName(ChatColor.WHITE + "$10" + ChatColor.GREEN);
		sgoldingotm.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 10" + ChatColor.DARK_AQUA +  "."));
		sgoldingot.setItemMeta(sgoldingotm);
		sgoldingotm.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 1" + ChatColor.DARK_AQUA +  "."));

		ItemStack sgoldnugget = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta sgoldnuggetm = sgoldnugget.getItemMeta();
		sgoldnuggetm.setDisplayName(ChatColor.WHITE + "$1" + ChatColor.AQUA);
		sgoldnuggetm.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 1"));
		sgoldnugget.setItemMeta(sgoldnuggetm);
		
		ItemStack sluit = new ItemStack(Material.STICK);
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);

		// Greedy breakdown from the largest note down. For example, 7863 gives 1×5000, 1×2500,
		// 3×100, 1×50, 1×10 and 3×1. A fraction below 1 is not shown, and a balance below 1 adds
		// no notes.
		double geld = SDB.econ.getBalance(Target);

		// Order matters here. addItem fills and stacks into the first free slots, and the fixed
		// rows set below then overwrite slots 36 to 53.
		while (geld >= 5000) {
			SafetyBox.addItem(ghastje);
			geld -= 5000;
		}

		while (geld >= 2500) {
			SafetyBox.addItem(sdiamondblock);
			geld -= 2500;
		}

		while (geld >= 1000) {
			SafetyBox.addItem(sredstoneblock);
			geld -= 1000;
		}

		while (geld >= 500) {
			SafetyBox.addItem(semeraldblock);
			geld -= 500;
		}

		while (geld >= 100) {
			SafetyBox.addItem(sironblock);
			geld -= 100;
		}

		while (geld >= 50) {
			SafetyBox.addItem(sgoldblock);
			geld -= 50;
		}

		while (geld >= 10) {
			SafetyBox.addItem(sgoldingot);
			geld -= 10;
		}

		while (geld >= 1) {
			SafetyBox.addItem(sgoldnugget);
			geld -= 1;
		}

		// Row 4 (slots 36 to 44) is a glass divider. Slot 45 holds the stick, and slots 46 to 53
		// hold one of each note from highest to lowest.
		SafetyBox.setItem(36, glass);
		SafetyBox.setItem(37, glass);
		SafetyBox.setItem(38, glass);
		SafetyBox.setItem(39, glass);
		SafetyBox.setItem(40, glass);
		SafetyBox.setItem(41, glass);
		SafetyBox.setItem(42, glass);
		SafetyBox.setItem(43, glass);
		SafetyBox.setItem(44, glass);
		
		SafetyBox.setItem(46, ghastje);
		SafetyBox.setItem(47, sdiamondblock);
		SafetyBox.setItem(48, sredstoneblock);
		SafetyBox.setItem(49, semeraldblock);
		SafetyBox.setItem(50, sironblock);
		SafetyBox.setItem(51, sgoldblock);
		SafetyBox.setItem(52, sgoldingot);
		SafetyBox.setItem(53, sgoldnugget);
		SafetyBox.setItem(45, sluit);
		
		player.openInventory(SafetyBox);

	}

}
