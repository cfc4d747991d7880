/*
 * Handles /sdb. With no arguments it prints the plugin's command list, reload rereads the plugin
 * config and the world config, and krijg gives the sender a set of named money items. reload and
 * krijg each need their own permission; a sender without it, or one who types an unknown
 * subcommand, gets no reply. Every path returns true, so Bukkit never prints the command usage.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import java.util.Arrays;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("deprecation")
public class SdbCommand implements CommandExecutor {
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("sdb")){
		        // The help list is shown to any sender, the console included, with no permission
		        // check.
		        if(args.length == 0){
		            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopiaSDB&3]=-=-=-   "));
		            p.sendMessage("§3/SDB krijg §b- §3Krijg 1 stack per item.");
		            p.sendMessage("§3/SDB reload §b- §3Reload de config en worlddata.");
		            p.sendMessage("§3/Setlevel <Speler> <Level> §b- §3Verander een level.");
		            p.sendMessage("§3/Setprefix <Speler> <Prefix> §b- §3Verander een prefix.");
		            p.sendMessage("§3/Setkleur <Speler> <Kleur> §b- §3Verander een naamkleur.");
		            p.sendMessage("§3/Setfitheid <Speler> <Fitheid> §b- §3Verander een fitheid level.");
		            p.sendMessage("§3/Weer §b- §3Bekijk het weerbericht.");
		            p.sendMessage("§3/Level §b- §3Bekijk jouw Level.");
		            p.sendMessage("§3/Money §b- §3Bekijk hoeveel geld je hebt.");
		            p.sendMessage("§3/Head §b- §3Zet het item wat je in je hand hebt op je hooft.");
		            p.sendMessage("§3/Wereld §b- §3Stel MinetopiaSDB in per wereld.");
		            p.sendMessage("§3/Wetboek §b- §3Bekijk het wetboek & grondrechten.");
		            p.sendMessage("§3/Regels §b- §3Bekijk de regels van de server.");
		            p.sendMessage("§3/Openbank §b- §3Open de bank");
		            p.sendMessage("§3/Graycoins §b- §3Bekijk hoeveel GrayCoins je hebt.");
		            p.sendMessage("§3/Graycoins add <Speler> <Hoeveelheid> §b- §3Voeg GrayCoins toe bij een speler.");
		            p.sendMessage("§3/Graycoins remove <Speler> <Hoeveelheid> §b- §3Verwijder GrayCoins toe bij een speler.");
		            p.sendMessage("§3/Plotinfo §b- §3Bekijk informatie over het plot waar je nu op staat.");
		            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3-=-=[&bDoor Bram, Sanne en Joost&3]=-=-     "));
		            return true;
		        }
		        
		    	// Only permitted senders reload; others fall through, and the method ends
		    	// silently.
		    	if(args[0].equalsIgnoreCase("reload")){
		    		if(p.hasPermission("MinetopiaSDB.reload"))
		    		{
		    	        // reloadConfig rereads config.yml from disk, so messages read later
		    	        // through getConfig, such as the Head and Wetten entries, pick up edits.
		    	        SDB.plugin.reloadConfig();
		    		    SDB.worldConfig.reload();
		                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bMinetopiaSDB&3] &7MinetopiaSDB is herladen!"));
		                return true;
		    	    }
		    	}
		    	
		    	 if(args[0].equalsIgnoreCase("krijg")){
		    		 // krijg needs MinetopiaSDB.krijg; the player check comes after it, so a
		    		 // console that has the permission gets the refusal below.
		    		 if(p.hasPermission("MinetopiaSDB.krijg"))
		    		 {
				    	 // The cast is needed because the inventory belongs to Player, not
				    	 // CommandSender, so the console is refused first.
				    	 if(!(p instanceof Player)) {
				    		 p.sendMessage("§cJe moet een speler zijn!");
				    		 return true;
				    	 }
				    	 Player ps = (Player) p;
				    	 // The confirmation goes out before any items are added.
				    	 p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3[&bMinetopiaSDB&3] &7Je hebt wat geld ontvangen!"));
				         
				         // Each of the seven note stacks follows the same pattern: create the
				         // stack, edit its meta, then write the meta back. Display names start
				         // with §r to clear formatting before the amount, and two lore lines state
				         // the value.
				         ItemStack Diamond5000 = new ItemStack(Material.DIAMOND, 64);
				         ItemMeta Diamond5000met = Diamond5000.getItemMeta();
				         Diamond5000met.setDisplayName("§r$2500§4");	
				         Diamond5000met.setLore(Arrays.asList(new String[] {
				                 "§3Deze briefjes hebben een", "§3waarde van §b€ 2500§3." }));
				         // getItemMeta returns a copy, so the name and lore take effect only once
				         // the meta is set back on the stack.
				         Diamond5000.setItemMeta(Diamond5000met);
				         
				         ItemStack Redstone1000 = new ItemStack(Material.REDSTONE, 64);
				         ItemMeta Redstone1000met = Redstone1000.getItemMeta();
				         Redstone1000met.setDisplayName("§r$1000§6");	
				         Redstone1000met.setLore(Arrays.asList(new String[] {
				                 "§3Deze briefjes hebben een", "§3waarde van §b€ 1000§3." }));
				         Redstone1000.setItemMeta(Redstone1000met);
				         
				         ItemStack Emerald500 = new ItemStack(Material.EMERALD, 64);
				         ItemMeta Emer500met = Emerald500.getItemMeta();
				         Emer500met.setDisplayName("§r$500§6");
				         Emer500met.setLore(Arrays.asList(new String[] {
				                 "§3Deze briefjes hebben een", "§3waarde van §b€ 500§3." }));
				         Emerald500.setItemMeta(Emer500met);
				         
				         // Built with the one-argument constructor, so this stack holds a single
				         // ingot while the other six hold 64.
				         ItemStack Iron100 = new ItemStack(Material.IRON_INGOT);
				         ItemMeta Iron100met = Iron100.getItemMeta();
				         Iron100met.setDisplayName("§r$100§7");
				         Iron100met.setLore(Arrays.asList(new String[] {
				                 "§3Deze briefjes hebben een", "§3waarde van §b€ 100§3." }));
				         Iron100.setItemMeta(Iron100met);
				         
				         ItemStack Quartz50 = new ItemStack(Material.QUARTZ, 64);
				         ItemMeta Quartz50met = Quartz50.getItemMeta();
				         Quartz50met.setDisplayName("§r$50§8");
				         Quartz50met.setLore(Arrays.asList(new String[] {
				                 "§3Deze briefjes hebben een", "§3waarde van §b€ 50§3." }));
				         Quartz50.setItemMeta(Quartz50met);
				         
				         ItemStack Gold10 = new ItemStack(Material.GOLD_INGOT, 64);
				         ItemMeta Gold10met = Gold10.getItemMeta();
				         Gold10met.setDisplayName("§r$10§a");
				         Gold10met.setLore(Arrays.asList(new String[] {
				                 "§3Deze briefjes hebben een", "§3waarde van §b€ 10§3." }));
				         Gold10.setItemMeta(Gold10met);
				         
				         ItemStack Gold1 = new ItemStack(Material.GOLD_NUGGET, 64);
				         ItemMeta Gold1met = Gold1.getItemMeta();
				         Gold1met.setDisplayName("§r$1§b");
				         Gold1met.setLore(Arrays.asList(new String[] {
				                 "§3Deze muntjes hebben een", "§3waarde van §b€ 1" }));
				         Gold1.setItemMeta(Gold1met);
				         
				         // addItem fills matching stacks and free slots and returns what did not
				         // fit; that result is not read, so a full inventory receives only what
				         // fits.
				         ps.getInventory().addItem(Diamond5000);
				         ps.getInventory().addItem(Redstone1000);
				         ps.getInventory().addItem(Emerald500);
				         ps.getInventory().addItem(Iron100);
				         ps.getInventory().addItem(Quartz50);
				         ps.getInventory().addItem(Gold10);
				         ps.getInventory().addItem(Gold1);
				         return true;
		    	     }
		         }  
	}
	// Reached by commands other than sdb, by unknown subcommands and by senders lacking the
	// permission; returning true keeps Bukkit from sending the usage text.
	return true;			
}}
