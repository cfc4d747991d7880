/*
 * Decides whether one player may hurt another by the item type the attacker holds. Types not
 * listed under PvPWhitelist in the plugin config cancel the hit with a notice. Listed types let it
 * through, and both players are told which weapon was used.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PvP implements Listener {
	@EventHandler
	public void hitEvent(EntityDamageByEntityEvent e)
	{
		// Damage where either side is not a player, such as from mobs or arrows, is ignored here.
		if(e.getDamager() instanceof Player && e.getEntity() instanceof Player)
		{
			Player p = (Player) e.getDamager();
			Player p2 = (Player) e.getEntity();
			// The held type is compared by its enum name, so config entries must read like STICK
			// or IRON_HOE.
			if(SDB.SDBPlug.getConfig().getStringList("PvPWhitelist").contains(p.getItemInHand().getType().toString()) == false)
			{
				e.setCancelled(true);
				p.sendMessage(ChatColor.RED + "PvP staat uitgeschakeld.");
				return;
			}else if (p.getItemInHand().getType() == Material.STICK)
			{
				e.setCancelled(false);
				p.sendMessage("&cJe hebt &4".replace("&", "§") + p2.getName() + "&c geslagen met jouw knuppel&c!".replace("&", "§"));
		        p2.sendMessage("&cJe bent geslagen met een knuppel &cdoor &4".replace("&", "§") + p.getName() + "&c!".replace("&", "§"));
			}else if	(p.getItemInHand().getType() == Material.FERMENTED_SPIDER_EYE)
			{
				p.sendMessage("&cJe hebt &4".replace("&", "§") + p2.getName() + "&c geslagen met jouw wapenstok&c!".replace("&", "§"));
		        p2.sendMessage("&cJe bent geslagen met een wapenstok &cdoor &4".replace("&", "§") + p.getName() + "&c!".replace("&", "§"));
		        e.setCancelled(false);
			}else if (p.getItemInHand().getType() == Material.SPIDER_EYE)
			{
				p.sendMessage("&cJe hebt &4".replace("&", "§") + p2.getName() + "&c geslagen met jouw knuppel&c!".replace("&", "§"));
		        p2.sendMessage("&cJe bent geslagen met een knuppel &cdoor &4".replace("&", "§") + p.getName() + "&c!".replace("&", "§"));
		        e.setCancelled(false);
			}else if (p.getItemInHand().getType() == Material.IRON_HOE)
			{
				p.sendMessage("&cJe hebt &4".replace("&", "§") + p2.getName() + "&c geslagen met jouw tazer&c!".replace("&", "§"));
		        p2.sendMessage("&cJe bent geslagen met een tazer &cdoor &4".replace("&", "§") + p.getName() + "&c!".replace("&", "§"));
		        e.setCancelled(false);
			}else if (p.getItemInHand().getType() == Material.WOOD_SWORD)
			{
				p.sendMessage("&cJe hebt &4".replace("&", "§") + p2.getName() + "&c gestoken met jouw mes&c!".replace("&", "§"));
		        p2.sendMessage("&cJe bent gestoken met een mes &cdoor &4".replace("&", "§") + p.getName() + "&c!".replace("&", "§"));
		        e.setCancelled(false);
			}else 
			{
				p.sendMessage("&cJe hebt &4".replace("&", "§") + p2.getName() + "&c geslagen met jouw wapen&c!".replace("&", "§"));
		        p2.sendMessage("&cJe bent geslagen met een wapen&c door &4".replace("&", "§") + p.getName() + "&c!".replace("&", "§"));
			}
		}
	}

}
