/*
 * Shows a player's economy balance as notes and coins: openSafeBox reads the balance from
 * SDB.economy, turns it into item stacks by subtracting from the largest value down, lays a fixed
 * bottom section under the result and opens the view. Each value is one ItemStack whose material
 * and lore carry its worth: diamond 2500, redstone 1000, emerald 500, iron ingot 100, quartz 50,
 * gold ingot 10 and gold nugget 1. The view is built fresh on each call, and the shown code never
 * changes the balance.
 */
package nl.CalvoDor.MinetopiaSDB.bankui;

import java.util.Arrays;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SafeBoxMenu implements Listener {

	/**
	 * Opens a six-row (54-slot) view of the player's balance as notes and coins, with the balance
	 * in the title in whole euros, as the notes show it, so that the title stays within the 32
	 * characters that older servers allow.
	 */
	public static void openSafeBox(Player p){
		// Casting to long drops the fraction toward zero, so a balance of 1234.99 shows as € 1234.
		Inventory SafetyBox = Bukkit.createInventory(null, 54, "§3Totale waarde: §b€ " + (long) SDB.economy.getBalance(p));

        // These seven single-item stacks serve both the breakdown loops and the legend row below.
        // The variable names do not always match the material (goldblock is quartz), so the
        // material on each line decides what the player sees.
        ItemStack diamondblock = new ItemStack(Material.DIAMOND);
        ItemMeta diamondbrief = diamondblock.getItemMeta();
        diamondbrief.setDisplayName("§r$2500§6");
        diamondbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 2500§3."));
        diamondblock.setItemMeta(diamondbrief);;

        ItemStack redstoneblock = new ItemStack(Material.REDSTONE);
        ItemMeta redstonebrief = redstoneblock.getItemMeta();
        redstonebrief.setDisplayName("§r$1000§5");
        redstonebrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 1000§3."));
        redstoneblock.setItemMeta(redstonebrief);

        ItemStack emeraldblock = new ItemStack(Material.EMERALD);
        ItemMeta emeraldbrief = emeraldblock.getItemMeta();
        emeraldbrief.setDisplayName("§r$500§4");
        emeraldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 500§3."));
        emeraldblock.setItemMeta(emeraldbrief);

        ItemStack ironblock = new ItemStack(Material.IRON_INGOT);
        ItemMeta ironbrief = ironblock.getItemMeta();
        ironbrief.setDisplayName("§r$100§1");
        ironbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 100§3."));
        ironblock.setItemMeta(ironbrief);

        ItemStack goldblock = new ItemStack(Material.QUARTZ);
        ItemMeta goldbrief = goldblock.getItemMeta();
        goldbrief.setDisplayName("§r$50§2");
        goldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 50§3."));
        goldblock.setItemMeta(goldbrief);

        ItemStack goldingot = new ItemStack(Material.GOLD_INGOT);
        ItemMeta goldingotm = goldingot.getItemMeta();
        goldingotm.setDisplayName("§r$10§3");
        goldingotm.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 10§3."));
        goldingot.setItemMeta(goldingotm);

        goldingotm.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 1§3."));
        // The 1 euro piece is worded as a coin (muntjes) rather than a note, and it is the
        // smallest unit, so any part of a euro below 1 gets no item.
        ItemStack goldnugget = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta goldnuggetm = goldnugget.getItemMeta();
        goldnuggetm.setDisplayName("§r$1§k");
        goldnuggetm.setLore(Arrays.asList("§3Deze muntjes hebben een", "§3waarde van §b€ 1"));
        goldnugget.setItemMeta(goldnuggetm);

        ItemStack sdiamondblock = new ItemStack(Material.DIAMOND);
        ItemMeta sdiamondbrief = sdiamondblock.getItemMeta();
        sdiamondbrief.setDisplayName("§r$2500§4");
        sdiamondbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 2500§3."));
        sdiamondblock.setItemMeta(sdiamondbrief);

        ItemStack sredstoneblock = new ItemStack(Material.REDSTONE);
        ItemMeta sredstonebrief = sredstoneblock.getItemMeta();
        sredstonebrief.setDisplayName("§r$1000§6");
        sredstonebrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 1000§3."));
        sredstoneblock.setItemMeta(sredstonebrief);

        ItemStack semeraldblock = new ItemStack(Material.EMERALD);
        ItemMeta semeraldbrief = semeraldblock.getItemMeta();
        semeraldbrief.setDisplayName("§r$500§6");
        semeraldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 500§3."));
        semeraldblock.setItemMeta(semeraldbrief);

        ItemStack sironblock = new ItemStack(Material.IRON_INGOT);
        ItemMeta sironbrief = sironblock.getItemMeta();
        sironbrief.setDisplayName("§r$100§7");
        sironbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 100§3."));
        sironblock.setItemMeta(sironbrief);

        ItemStack sgoldblock = new ItemStack(Material.QUARTZ);
        ItemMeta sgoldbrief = sgoldblock.getItemMeta();
        sgoldbrief.setDisplayName("§r$50§8");
        sgoldbrief.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 50§3."));
        sgoldblock.setItemMeta(sgoldbrief);

        ItemStack sgoldingot = new ItemStack(Material.GOLD_INGOT);
        ItemMeta sgoldingotm = sgoldingot.getItemMeta();
        sgoldingotm.setDisplayName("§r$10§a");
        sgoldingotm.setLore(Arrays.asList("§3Deze briefjes hebben een", "§3waarde van §b€ 10§3."));
        sgoldingot.setItemMeta(sgoldingotm);

        ItemStack sgoldnugget = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta sgoldnuggetm = sgoldnugget.getItemMeta();
        sgoldnuggetm.setDisplayName("§r$1§b");
        sgoldnuggetm.setLore(Arrays.asList("§3Deze muntjes hebben een", "§3waarde van §b€ 1"));
        sgoldnugget.setItemMeta(sgoldnuggetm);



        // The stick has no name or lore and fills both bottom corners.
        ItemStack sluit = new ItemStack(Material.STICK);

        // Data value 3 picks one of the stained glass pane colours for the separator row.
        ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);

        // Break the balance down into notes and coins, largest first
        double geld = SDB.economy.getBalance(p);

        // Worked example: 3761.5 gives 1×2500, 1×1000, no 500, 2×100, 1×50, 1×10 and 1×1, leaving
        // 0.5 that no loop takes. addItem merges equal items into stacks of up to 64, so a balance
        // of 1,000,000 gives 400 diamond notes in 7 slots. A zero or negative balance skips every
        // loop and leaves the upper area empty.
        while(geld >= 2500){
            SafetyBox.addItem(diamondblock);
            geld -= 2500;
        }
        while(geld >= 1000){
            SafetyBox.addItem(redstoneblock);
            geld -= 1000;
        }
        while(geld >= 500){
            SafetyBox.addItem(emeraldblock);
            geld -= 500;
        }
        while(geld >= 100){
            SafetyBox.addItem(ironblock);
            geld -= 100;
        }
        while(geld >= 50){
            SafetyBox.addItem(goldblock);
            geld -= 50;
        }
        while(geld >= 10){
            SafetyBox.addItem(goldingot);
            geld -= 10;
        }
        // Testing against 1 rather than 0 ends the breakdown at whole euros, so the nugget count
        // equals the whole euros left after the tens.
        while(geld >= 1){
            SafetyBox.addItem(goldnugget);
            geld -= 1;
        }
        // The separator row (slots 36 to 44) and bottom row (45 to 53) are set after the
        // breakdown, so setItem replaces anything addItem had put there, and the breakdown shows
        // only what fits in slots 0 to 35.
        SafetyBox.setItem(36, glass);
        SafetyBox.setItem(37, glass);
        SafetyBox.setItem(38, glass);
        SafetyBox.setItem(39, glass);
        SafetyBox.setItem(40, glass);
        SafetyBox.setItem(41, glass);
        SafetyBox.setItem(42, glass);
        SafetyBox.setItem(43, glass);
        SafetyBox.setItem(44, glass);
        // Slots 46 to 52 hold one of each value from largest to smallest as a legend, using the
        // same stacks the loops added.
        SafetyBox.setItem(46, diamondblock);
        SafetyBox.setItem(47, redstoneblock);
        SafetyBox.setItem(48, emeraldblock);
        SafetyBox.setItem(49, ironblock);
        SafetyBox.setItem(50, goldblock);
        SafetyBox.setItem(51, goldingot);
        SafetyBox.setItem(52, goldnugget);
        // The two ends of the bottom row, slots 45 and 53, get the stick.
        SafetyBox.setItem(45, sluit);
        SafetyBox.setItem(53, sluit);
        p.openInventory(SafetyBox);
	}
	
}
