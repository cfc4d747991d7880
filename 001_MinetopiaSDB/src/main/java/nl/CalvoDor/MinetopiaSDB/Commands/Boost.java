/*
 * Gives the sending player one rabbit stew renamed to a fitness-boost display name. Console
 * senders are refused. The item is marked only by that display name, so any code that recognises
 * the boost has to match the exact name.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Boost implements CommandExecutor {
	PlayerData Spelers = PlayerData.getInstance();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("boost")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cJe moet een speler zijn!");
				return true;
			}
			Player p = (Player) sender;
			ItemStack boost = new ItemStack(Material.RABBIT_STEW, 1);
			ItemMeta boostMeta = boost.getItemMeta();
			boostMeta.setDisplayName("§fFitheidboost");
			boost.setItemMeta(boostMeta);
			// addItem returns what did not fit instead of dropping it, so with a full inventory
			// the item is lost while the command still returns true.
			p.getInventory().addItem(boost);
		}
		return true;
	}

}
