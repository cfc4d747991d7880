/*
 * Handles /plotinfo, which reports who owns and who is a member of each WorldGuard region at the
 * player's location. It does two passes over the regions: the first sends one owner line per
 * region, then the second sends one member line per region. UUIDs are resolved to names through
 * Bukkit's offline player lookup, and the region manager comes from AddownerCMD.getWorldGuard.
 */
package nl.CalvoDor.MinetopiaSDB.Plots;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.UUID;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlotCMDs implements CommandExecutor{

	PlayerData Spelers = PlayerData.getInstance();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn!");
			return true;
		}
		final Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("plotinfo")) {
			final ApplicableRegionSet set = AddownerCMD.getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			String eigenaren = "";
			String leden = "";
			if(set==null) {
				p.sendMessage(ChatColor.RED + "Je bevindt je momenteel niet op een plot."); return true; }
			if(set.getRegions().isEmpty()) {
				p.sendMessage(ChatColor.RED + "Je bevindt je momenteel niet op een plot.");return true; }
			// Owner lines for every region are sent before any member line, so with two
			// overlapping regions the order is owner, owner, member, member.
			for(final ProtectedRegion region : set.getRegions()){
			eigenaren = "";
			for( UUID ownerUUID : region.getOwners().getUniqueIds() ) {
				OfflinePlayer op = Bukkit.getOfflinePlayer(ownerUUID);
				// Each name gets ", " plus " " appended, and then one character is trimmed. Owners
				// Ann and Bob therefore give "Ann, Bob, " with a trailing comma.
				eigenaren = eigenaren + op.getName() + ", " + " ";
				eigenaren = eigenaren.substring(0, eigenaren.length() -1);
			}
					if(region.getOwners().size() == 0) {
					p.sendMessage("&3Er is op dit moment geen eigenaar van dit plot".replace("&", "§"));
					} else {
					// The & to § replacement is applied to the fixed text only, so an & inside a
					// player name is not turned into a colour code.
					p.sendMessage(("&3De eigenaar van dit plot is &b".replace("&", "§") + eigenaren));
					}
			}
			for(final ProtectedRegion region : set.getRegions()){
			leden = "";
			for( UUID memberUUID : region.getMembers().getUniqueIds() ) {
				OfflinePlayer lid = Bukkit.getOfflinePlayer(memberUUID);
				// Members are built the same way as owners; a single member Ann gives "Ann, ".
				leden = leden + lid.getName() + ", " + " ";
				leden = leden.substring(0, leden.length() -1);
			}
					if(region.getMembers().size() == 0) {
						p.sendMessage("&3Er is op dit moment geen mede-eigenaar van dit plot".replace("&", "§"));
					} else {
						p.sendMessage(("&3De mede-eigenaar van dit plot is &b".replace("&", "§") + leden));
					} 
			}
		return true;
		}
		return true;
	}
}
