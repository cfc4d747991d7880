/*
 * Shows a target player's economy balance as a 54-slot chest of note items and opens it for a
 * viewing player. The balance from SDB.econ is broken into notes by greedy subtraction from the
 * largest value down, and addItem places them in free slots. After that, the fifth row is
 * overwritten with glass panes and the sixth with a stick plus one sample of each note. The target
 * is the inventory holder, and the title shows the full balance.
 */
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
	 * Player only views the chest, while Target supplies the balance and holder, so the two can
	 * differ, as when Selector passes the clicker and its menu's holder.
	 */
	public static void geld(Player player, Player Target) {
		// Six rows of nine give slots 0 to 53; the title shows the raw balance, so any fraction
		// below 1 appears here even though no note covers it.
		Inventory SafetyBox = Bukkit.getServer().createInventory(Target, 6 * 9,
				ChatColor.DARK_AQUA + "Totale waarde: " + ChatColor.AQUA + "€ " + SDB.econ.getBalance(Target));

		// Each value gets its own material, a white price name and a two-line lore; one ItemStack
		// per value is reused for every copy added below.
		ItemStack briefje5000 = new ItemStack(Material.GHAST_TEAR);
		ItemMeta briefje5000meta = briefje5000.getItemMeta();
		briefje5000meta.setDisplayName(ChatColor.WHITE + "$5000" + ChatColor.BLACK);
		briefje5000meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 5000" + ChatColor.DARK_AQUA +  "."));
		briefje5000.setItemMeta(briefje5000meta);

		ItemStack briefje2500 = new ItemStack(Material.DIAMOND);
		ItemMeta briefje2500meta = briefje2500.getItemMeta();
		briefje2500meta.setDisplayName(ChatColor.WHITE + "$2500" + ChatColor.DARK_RED);
		briefje2500meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 2500" + ChatColor.DARK_AQUA +  "."));
		briefje2500.setItemMeta(briefje2500meta);

		ItemStack briefje1000 = new ItemStack(Material.REDSTONE);
		ItemMeta briefje1000meta = briefje1000.getItemMeta();
		briefje1000meta.setDisplayName(ChatColor.WHITE + "$1000" + ChatColor.RED);
		briefje1000meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 1000" + ChatColor.DARK_AQUA +  "."));
		briefje1000.setItemMeta(briefje1000meta);

		ItemStack briefje500 = new ItemStack(Material.EMERALD);
		ItemMeta briefje500meta = briefje500.getItemMeta();
		briefje500meta.setDisplayName(ChatColor.WHITE + "$500" + ChatColor.GOLD);
		briefje500meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 500" + ChatColor.DARK_AQUA +  "."));
		briefje500.setItemMeta(briefje500meta);

		ItemStack briefje100 = new ItemStack(Material.IRON_INGOT);
		ItemMeta briefje100meta = briefje100.getItemMeta();
		briefje100meta.setDisplayName(ChatColor.WHITE + "$100" + ChatColor.YELLOW);
		briefje100meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 100" + ChatColor.DARK_AQUA +  "."));
		briefje100.setItemMeta(briefje100meta);

		ItemStack briefje50 = new ItemStack(Material.QUARTZ);
		ItemMeta briefje50meta = briefje50.getItemMeta();
		briefje50meta.setDisplayName(ChatColor.WHITE + "$50" + ChatColor.DARK_GREEN);
		briefje50meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 50" + ChatColor.DARK_AQUA +  "."));
		briefje50.setItemMeta(briefje50meta);

		ItemStack briefje10 = new ItemStack(Material.GOLD_INGOT);
		ItemMeta briefje10meta = briefje10.getItemMeta();
		briefje10meta.setDisplayName(ChatColor.WHITE + "$10" + ChatColor.GREEN);
		briefje10meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 10" + ChatColor.DARK_AQUA +  "."));
		briefje10.setItemMeta(briefje10meta);
		briefje10meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 1" + ChatColor.DARK_AQUA +  "."));

		ItemStack briefje1 = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta briefje1meta = briefje1.getItemMeta();
		briefje1meta.setDisplayName(ChatColor.WHITE + "$1" + ChatColor.AQUA);
		briefje1meta.setLore(Arrays.asList(ChatColor.DARK_AQUA + "Dit briefje heeft een",
				ChatColor.DARK_AQUA + "waarde van "+ ChatColor.AQUA + "€ 1"));
		briefje1.setItemMeta(briefje1meta);
		
		ItemStack sluit = new ItemStack(Material.STICK);
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);

		// Example: 7660 gives one 5000 (2660 left), one 2500 (160), one 100 (60), one 50 (10) and
		// one 10, ending at 0; the loops must stay ordered high to low.
		double geld = SDB.econ.getBalance(Target);

		while (geld >= 5000) {
			SafetyBox.addItem(briefje5000);
			geld -= 5000;
		}

		while (geld >= 2500) {
			SafetyBox.addItem(briefje2500);
			geld -= 2500;
		}

		while (geld >= 1000) {
			SafetyBox.addItem(briefje1000);
			geld -= 1000;
		}

		while (geld >= 500) {
			SafetyBox.addItem(briefje500);
			geld -= 500;
		}

		while (geld >= 100) {
			SafetyBox.addItem(briefje100);
			geld -= 100;
		}

		while (geld >= 50) {
			SafetyBox.addItem(briefje50);
			geld -= 50;
		}

		while (geld >= 10) {
			SafetyBox.addItem(briefje10);
			geld -= 10;
		}

		// A remainder below 1, such as the .75 of 12.75, produces no note.
		while (geld >= 1) {
			SafetyBox.addItem(briefje1);
			geld -= 1;
		}

		// Slots 36 to 44 are the whole fifth row, filled with pane data value 3 as a divider.
		SafetyBox.setItem(36, glass);
		SafetyBox.setItem(37, glass);
		SafetyBox.setItem(38, glass);
		SafetyBox.setItem(39, glass);
		SafetyBox.setItem(40, glass);
		SafetyBox.setItem(41, glass);
		SafetyBox.setItem(42, glass);
		SafetyBox.setItem(43, glass);
		SafetyBox.setItem(44, glass);
		
		// These samples are set after the loops, because setting them first would let addItem
		// stack counted notes onto them.
		SafetyBox.setItem(46, briefje5000);
		SafetyBox.setItem(47, briefje2500);
		SafetyBox.setItem(48, briefje1000);
		SafetyBox.setItem(49, briefje500);
		SafetyBox.setItem(50, briefje100);
		SafetyBox.setItem(51, briefje50);
		SafetyBox.setItem(52, briefje10);
		SafetyBox.setItem(53, briefje1);
		SafetyBox.setItem(45, sluit);
		
		player.openInventory(SafetyBox);

	}

}
