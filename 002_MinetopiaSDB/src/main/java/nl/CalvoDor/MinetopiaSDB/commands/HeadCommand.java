/*
 * Handles /head for players only: it swaps the item in the main hand with the helmet slot, or
 * moves the helmet into an empty hand. Messages use & colour codes that colorize turns into
 * section-sign codes, and two of them come from the plugin config under Head.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class HeadCommand implements CommandExecutor
{
	/**
	 * Example: "&3Hoed" becomes "§3Hoed"; all other characters pass through unchanged.
	 */
	public String colorize(String msg) 
	{
		return ChatColor.translateAlternateColorCodes('&', msg);
		}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!(sender instanceof Player)) 
		{
			sender.sendMessage(colorize("&9Jij, als console, kan dit commando niet uitvoeren!"));
			return true;
		}
		Player p = (Player) sender;
// Matches the typed label, not the command name, so only the label head runs the swap.
if(label.equalsIgnoreCase("head")) 
{
	// The no-argument notice does not stop the swap below; the swap runs for any number of
	// arguments.
	if(args.length == 0) {
		p.sendMessage("De /head command bugged nog net iets te veel om het toe te voegen!");
		}
	else if(args.length == 1) {}
	// Captured before any change, so the old hat is still held after setHelmet replaces it.
	ItemStack hatslot = p.getInventory().getHelmet();
	// Empty hand and nothing on the head (no helmet is null): nothing to put on or take off.
	if((p.getItemInHand() == null || p.getItemInHand().getType().equals(Material.AIR)) && (hatslot == null || hatslot.getType().equals(Material.AIR)))
	{
		p.sendMessage(colorize(SDB.plugin.getConfig().getString("Head.KanNiet")));
}
	// The item in the hand goes on the head, and the old hat, if any, into the hand.
	else if(p.getItemInHand() != null && !(p.getItemInHand().getType().equals(Material.AIR)))
	{
		p.getInventory().setHelmet(p.getItemInHand());
		p.getInventory().setItemInHand(hatslot);
		p.sendMessage(colorize(SDB.plugin.getConfig().getString("Head.Nieuwe") + p.getInventory().getHelmet().getItemMeta()));
	}
	else if(p.getItemInHand().getType().equals(Material.AIR) && !(hatslot.getType().equals(Material.AIR)))
	{
		p.getInventory().setItemInHand(hatslot);
		p.getInventory().setHelmet(null);
		p.sendMessage(colorize("&3Je hebt je hoed afgedaan!"));
	}
	else
	{
		p.sendMessage(colorize("&cEr is een foutmelding opgetreden waardoor je geen /head kan doen!"));
	}
}

			
		return true;
}
}
