/*
 * Gives staff a marked nether star that opens a chest-style admin screen, either for themselves or
 * for a right-clicked player, and handles clicks inside that screen. The command hands out the
 * item. The two interaction handlers recognise it by its display name and by a lore line naming
 * the holder, then call AdminTool. AdminTool and SpelersInfo build 27-slot inventories whose
 * holder is the inspected player. onClick reads that holder back to know whose inventory, ender
 * chest or details to show, with values taken from Dingen and the balance from SDB.econ.
 */
package nl.CalvoDor.MinetopiaSDB.AdminTool;

import java.text.DecimalFormat;
import java.util.Arrays;

import nl.CalvoDor.MinetopiaSDB.API.Dingen;
import nl.CalvoDor.MinetopiaSDB.Bank.Selector;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Tool implements Listener, CommandExecutor  {
	
	
	/**
	 * p is the viewer and rc the inspected player; rc becomes the inventory holder so onClick can
	 * recover it through getHolder.
	 */
	public void AdminTool(Player p, Player rc) {
		Inventory inv = Bukkit.createInventory(rc, 27, "§3§bBeheerdersscherm " + rc.getName());
		SkullMeta skull = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
		skull.setOwner(rc.getName());
		skull.setDisplayName("§6Spelersinformatie");
		skull.setLore(Arrays.asList("§6-=-=-=-=-=-=-=-=-=-=-=-=-", "§9Klik hier om de Minetopia", "§9spelersinformatie van deze", "§9speler te bekijken.", "§6-=-=-=-=-=-=-=-=-=-=-=-=-"));
		// Durability 3 selects the player-head variant of SKULL_ITEM, so setOwner shows rc's face.
		ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		stack.setItemMeta(skull);

		ItemStack enderchest = new ItemStack(Material.ENDER_CHEST, 1);
		ItemMeta emeta = enderchest.getItemMeta();
		emeta.setDisplayName("§6Open Enderchest");
		emeta.setLore(Arrays.asList("§9Inhoud van " + rc.getName() + "§9's enderchest bekijken."));
		enderchest.setItemMeta(emeta);


		ItemStack inventory = new ItemStack(Material.CHEST, 1);
		ItemMeta imeta = inventory.getItemMeta();
		imeta.setDisplayName("§6Open Inventory");
		imeta.setLore(Arrays.asList("§9Inhoud van " + rc.getName() + "§9's inventory bekijken."));
		inventory.setItemMeta(imeta);

		// These slots must match the raw-slot checks in onClick: head opens the details screen,
		// chest the inventory, ender chest the ender chest.
		inv.setItem(10, stack);
		inv.setItem(11, inventory);
		inv.setItem(12, enderchest);
		p.openInventory(inv);

	}
	
	public void SpelersInfo(Player p, Player rc) {
		Inventory inv = Bukkit.createInventory(rc, 27, "§4§bBeheerdersscherm " + rc.getName());
		SkullMeta skull = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
		skull.setOwner(rc.getName());
		skull.setDisplayName("§6Profielinformatie");
		skull.setLore(Arrays.asList("§6-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-",
									"§9UUID: " + rc.getUniqueId(),
									"§9Naam: §" + Dingen.getKleur(rc) + rc.getName(),
									"§9Prefix: §8[§7" + Dingen.getPrefix(rc) + "§8]",
									"§9Online tijd: §b " + Dingen.OnlineDag(rc) + "§3 dagen, §b" + Dingen.OnlineUur(rc) + "§3 uur en §b" + Dingen.OnlineMin(rc) + "§3 minuten",
									"§6-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-"));
		ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		stack.setItemMeta(skull);

		// The stack size equals the numeric level, so level 5 shows five hooks.
		ItemStack level = new ItemStack(Material.TRIPWIRE_HOOK, Dingen.getIntLevel(rc));
		ItemMeta levelMeta = level.getItemMeta();
		levelMeta.setDisplayName("§6" + rc.getName() + "'s level");
		levelMeta.setLore(Arrays.asList("§9Level: §f" + Dingen.getLevel(rc)));
		level.setItemMeta(levelMeta);
		
		ItemStack fitheid = new ItemStack(Material.MUSHROOM_SOUP, 1);
		ItemMeta fitheidMeta = fitheid.getItemMeta();
		fitheidMeta.setDisplayName("§6Fitheid");
		fitheidMeta.setLore(Arrays.asList("§9Fitheid: §f" + Dingen.getFitheid(rc)));
		fitheid.setItemMeta(fitheidMeta);
		
		ItemStack saldo = new ItemStack(Material.GOLD_INGOT, 1);
		ItemMeta saldoMeta = saldo.getItemMeta();
		saldoMeta.setDisplayName("§6" + rc.getName() + "'s banksaldo");
		// Groups thousands and drops decimals; with a comma-grouping locale a balance of 1234567.8
		// becomes "1,234,568" and then "1.234.568".
		DecimalFormat df = new DecimalFormat("#,###");
		String geldp = df.format(SDB.econ.getBalance(rc)).replaceAll(",", ".");
		saldoMeta.setLore(Arrays.asList("§9Banksaldo: §f€ " + geldp));
		saldo.setItemMeta(saldoMeta);

		// In onClick, slot 13 (balance) opens the selector, while slots 10 to 12 send the matching
		// details as chat messages.
		inv.setItem(10, stack);
		inv.setItem(11, level);
		inv.setItem(12, fitheid);
		inv.setItem(13, saldo);

		p.openInventory(inv);

	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders such as the console get a message; returning true suppresses the
		// usage text.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn!");
		return true;
		}
		if(cmd.getName().equalsIgnoreCase("admintool")) {
			ItemStack admintool = new ItemStack(Material.NETHER_STAR, 1);
			ItemMeta meta = admintool.getItemMeta();
			meta.setDisplayName("§3Admin§bTool");
			// The lore line naming the sender is what both interaction handlers check, so the tool
			// only responds for the player whose name is on it.
			meta.setLore(Arrays.asList("§6-=-=-=-=-=-=-=-=-=-=-=-=-",
									"§9AdminTool van " + sender.getName(),
									"§9Klik op een speler om zijn AdminTool te openen",
									"§9Klik in de lucht om jouw AdminTool te openen",
									"§6-=-=-=-=-=-=-=-=-=-=-=-=-"));
			admintool.setItemMeta(meta);
			sender.sendMessage("&3Je hebt en &bAdminTool&3 ontvangen.".replaceAll("&", "§"));

			Player p = (Player) sender;
			p.getInventory().addItem(admintool);
		}
		return true;
	}

	// The colour code at the start of the title tells the two screens apart.
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Raw slots 0 to 26 belong to this screen, so clicks in the viewer's own inventory below
		// match no slot check but are still cancelled.
		if (e.getInventory().getTitle().startsWith("§3§bBeheerdersscherm ")) {
			// Cancelling keeps the display items from being taken out of the screen.
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			Player clicked = (Player) e.getInventory().getHolder();

			// Any exception thrown while opening a screen is swallowed, and the click is simply
			// ignored.
			try {
				if (e.getRawSlot() == 11) {
					p.openInventory(clicked.getInventory());

				} else if (e.getRawSlot() == 12) {
					p.openInventory(clicked.getEnderChest());

				} else if (e.getRawSlot() == 10) {
					// Replaces the current screen with the details screen for the same inspected
					// player.
					SpelersInfo(p, clicked);

				}
			} catch (Exception ex) {
				return;
			}
		} else if (e.getInventory().getTitle().startsWith("§4§bBeheerdersscherm")) {
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
			Player clicked = (Player) e.getInventory().getHolder();

			try {
				if (e.getRawSlot() == 10) {
					p.sendMessage(
							"§6-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-",
							"§9UUID: " + clicked.getUniqueId(),
							"§9Naam: §" + Dingen.getKleur(clicked) + clicked.getName(),
							"§9Prefix: §8[§7" + Dingen.getPrefix(clicked) + "§8]",
							"§9Online tijd: §b " + Dingen.OnlineDag(clicked) + "§3 dagen, §b" + Dingen.OnlineUur(clicked) + "§3 uur en §b" + Dingen.OnlineMin(clicked) + "§3 minuten",
							"§6-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");

				} else if (e.getRawSlot() == 11) {
					p.sendMessage("§9Level: §f" + Dingen.getLevel(clicked));

				} else if (e.getRawSlot() == 12) {
					p.sendMessage("§9Fitheid: §f" + Dingen.getFitheid(clicked));

				} else if (e.getRawSlot() == 13) {
					// The viewer is passed first and the inspected player second, unlike
					// Dingen.OpenSel, which passes the same player twice.
					Selector.Sel(p, clicked);

				}
			} catch (Exception ex) {
				return;
			}
		}
	}

	@EventHandler
	public void block(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// All four left and right click actions qualify, while physical actions such as stepping
		// on pressure plates do not.
		if (e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
			if (itemInDeHand(p).getItemMeta() != null) {
				if (itemInDeHand(p).getItemMeta().getDisplayName() != null) {
					// Clicking anywhere with the tool opens the holder's own screen; a tool made
					// for someone else is ignored because its lore names a different player.
					if (itemInDeHand(p).getItemMeta().getDisplayName().equals("§3Admin§bTool")) {
					if (itemInDeHand(p).getItemMeta().getLore().contains("§9AdminTool van " + p.getName())) {
						e.setCancelled(true);
						AdminTool(p, p);
					}
				}
			}
		}
	}
	}
	
	// KLIK OP SPELER
		@EventHandler
		public void clicked(PlayerInteractEntityEvent e) {
			Player p = e.getPlayer();

			if (itemInDeHand(p).getItemMeta() != null) {
				if (itemInDeHand(p).getItemMeta().getDisplayName() != null) {
					if (e.getRightClicked() instanceof Player) {
						// Unlike the air or block click, this name match ignores case, and the
						// item must also be a nether star.
						if (itemInDeHand(p).getItemMeta().getDisplayName().equalsIgnoreCase("§3Admin§bTool")) {
							if (itemInDeHand(p).getType().equals(Material.NETHER_STAR)) {
								if (itemInDeHand(p).getItemMeta().getLore().contains("§9AdminTool van " + p.getName())) {
									e.setCancelled(true);
									Player geklikt = (Player) e.getRightClicked();
									// The clicked player becomes the inspected one, so the
									// screen's slots open that player's inventory and ender chest.
									AdminTool(p, geklikt);
								}
							}
						}
					}
				}
			}

		}

		// 1.8 servers only have getItemInHand, newer ones use getItemInMainHand.
		public static ItemStack itemInDeHand(Player p) {
			// The version is detected by looking for "1_8" in the package name of the server
			// implementation class.
			boolean mc18 = Bukkit.getServer().getClass().getPackage().getName().contains("1_8");
			if (mc18) {
				return p.getInventory().getItemInHand();
			}
			return p.getInventory().getItemInMainHand();
		}
}
