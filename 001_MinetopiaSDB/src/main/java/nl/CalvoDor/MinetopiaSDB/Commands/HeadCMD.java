/*
 * Lets a player wear the item held in hand as a helmet. The held item goes to the helmet slot and
 * the previous helmet goes into the hand, so nothing is lost in the swap. An empty hand (AIR) is
 * refused, as are console senders.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class HeadCMD implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("head")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("ERROR!");
				return true;
			}
			Player player = (Player)sender;
			ItemStack item = player.getItemInHand();
			// Read before setHelmet replaces the slot, otherwise the old helmet could not be
			// handed back.
			ItemStack beforeHat = player.getInventory().getHelmet();
			if(item.getType().equals(Material.AIR)) {
				sender.sendMessage("§cDit kan je niet op je hoofd dragen.");
				return true;
			}
			player.getInventory().setHelmet(item);
			player.getInventory().setItemInHand(beforeHat);
			sender.sendMessage("§3Je hebt dit item op je hoofd gezet");
			return true;
		}
		return true;
	}

}
