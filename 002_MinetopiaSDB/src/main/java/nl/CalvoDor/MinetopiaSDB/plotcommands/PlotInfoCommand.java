/*
 * Answers the plotinfo command for a player by asking WorldGuard which regions cover the player's
 * current location. It sends one owner line per region, then in a second pass one member line per
 * region. Each stored UUID is turned into a name through Bukkit's offline-player lookup. Senders
 * that are not players are refused.
 */
package nl.CalvoDor.MinetopiaSDB.plotcommands;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.UUID;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlotInfoCommand implements CommandExecutor {
	PlayerFile plugin = PlayerFile.getInstance();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn!");
			return true;
		}
		Player p = (Player) sender;
		// Any other command name routed here falls through to the final return without sending a
		// message.
		if (cmd.getName().equalsIgnoreCase("plotinfo")){
			// Overlapping regions at this spot are all listed, and each gets its own lines.
			ApplicableRegionSet gr = WorldGuardAccess.getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			// Both lists start empty again for every region, so a region's line names only its own
			// owners or members.
			String PlotMOM ="";
			String Plotmemb ="";
			if (gr == null) {
				p.sendMessage(ChatColor.RED + "Je bevindt je momenteel niet op een plot.");
				return true;
			}
			if (gr.getRegions().isEmpty()){
				p.sendMessage(ChatColor.RED + "Je bevindt je momenteel niet op een plot.");
				return true;
			}
			for (ProtectedRegion region : gr.getRegions()) {					
					PlotMOM = "";
					// Each owner appends its name plus ".  ", then one character is cut, so owners
					// A and B build "A. " and then "A. B. ".
					for (UUID UUID : region.getOwners().getUniqueIds()) {
						OfflinePlayer op = Bukkit.getOfflinePlayer(UUID);
							String name = op.getName();
							String[] strings =  {name};
							for (String s : strings) {
							PlotMOM += s + ".  ";
						}
						// drop the last character of the separator
						PlotMOM = PlotMOM.substring(0, PlotMOM.length() - 1);
					}
					
					if (region.getOwners() == null || region.getOwners().size() == 0) {
						p.sendMessage("&3Er is op dit moment geen eigenaar van dit plot".replace("&", "§"));
					}
					else
					{
						p.sendMessage("&3De eigenaar van dit plot is &b".replace("&", "§")
					+ PlotMOM);
					}
			}
			// With two regions the player sees both owner lines before either member line.
			for (ProtectedRegion region : gr.getRegions()) {
				Plotmemb = "";
				for (UUID memberUUID : region.getMembers().getUniqueIds()) {
					OfflinePlayer plotmemberrs = Bukkit.getOfflinePlayer(memberUUID);
					String names = plotmemberrs.getName();
					String[] stringsa = {names};
					for (String ss : stringsa) {
					// The same trimming with a comma means members A and B end as "A, B, ".
					Plotmemb += ss + ",  ";
				}
					// drop the last character of the separator
					Plotmemb = Plotmemb.substring(0, Plotmemb.length() - 1);
				}
				if (region.getMembers() == null || region.getMembers().size() == 0) {
					p.sendMessage("&3Er is op dit moment geen mede-eigenaar van dit plot".replace("&", "§"));
				}
				else
				{
					p.sendMessage("&3De mede-eigenaar van dit plot is &b".replace("&", "§")
					+ Plotmemb);
				}
		}
	}
			
			
	// Every path returns true, which keeps Bukkit from printing the command's usage text.
	return true;
}}
