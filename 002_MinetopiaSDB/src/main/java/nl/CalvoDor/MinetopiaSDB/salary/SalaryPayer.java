/*
 * Pays a player's periodic salary, with the amount chosen from their stored level. It is called by
 * the repeating task from SDB.startSalaryTimer. Payment happens only when the player's current
 * world has a section in the world config and the player is online. Amounts by level are: 1→750,
 * 2–3→500, 4→1000, 5→1500, 6→1750, 7–9→2000, 10–12→2500. Levels above 12 are set back to 12
 * without a payment. The money goes through the Vault economy, and the player is told with the
 * Messages.Loon template from the main config.
 */
package nl.CalvoDor.MinetopiaSDB.salary;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class SalaryPayer implements Listener {

	static PlayerFile playerConfig = PlayerFile.getInstance();
	static WorldConfig worldConfig = WorldConfig.getInstance();
	
	public static void paySalary(final Player p) {
		// Worlds with no section in the world config pay nothing, regardless of level.
		if(worldConfig.getConfig().contains(p.getWorld().getName())) {
			// getInt yields 0 for a missing Level, so a player with no level, or with level 0 or
			// below, matches no branch and is paid nothing.
			if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 1 
			&& p.isOnline()) {
				// Deposits by player name, not by UUID.
				SDB.economy.depositPlayer(p.getName(), 750);
				// Placeholders are replaced in the message template: & becomes §, <Euro> becomes
				// €, and <Bedrag> becomes the amount as text. That text is typed separately from
				// the deposited number, so the two must be changed together.
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "750"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 2 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 500);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "500"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 3 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 500);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "500"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 4 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 1000);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "1000"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 5 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 1500);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "1500"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 6 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 1750);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "1750"));
				SidebarBuilder.showSidebar(p);
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 7 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 2000);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2000"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 8 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 2000);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2000"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 9 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 2000);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2000"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 10 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 2500);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2500"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 11 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 2500);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2500"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") == 12 
			&& p.isOnline()) {
				SDB.economy.depositPlayer(p.getName(), 2500);
				p.sendMessage(SDB.plugin.getConfig().getString("Messages.Loon").replaceAll("&", "§").replaceAll("<Euro>", "€").replaceAll("<Bedrag>", "2500"));
				playerConfig.save();
			}else if(playerConfig.getConfig().getInt(p.getUniqueId() + ".Level") >= 12 
			&& p.isOnline()) {
				// levels above the maximum are reset to 12
				playerConfig.getConfig().set(p.getUniqueId() + ".Level", 12);
				playerConfig.save();
			}	
		}
	}
	
}
