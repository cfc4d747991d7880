/*
 * Handles /removemember, which removes a named player from the members of the WorldGuard region
 * the sender is standing in. Its flow matches /addmember: the regions at the location are checked
 * in order, and the first one the sender owns, or any one if the sender has the Removemember
 * permission, is changed. getWorldGuard supplies the plugin used for the region lookup.
 */
package nl.CalvoDor.MinetopiaSDB.Plots;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class RemovememberCMD implements CommandExecutor{

	@Override
	public boolean onCommand(final CommandSender sender, final Command command, final String cmdlabel, final String[] args) {
		if(command.getName().equalsIgnoreCase("removemember")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("§cJe moet een speler zijn!");
				return true;
			}
			final Player p = (Player)sender;
			ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation()); 
			if(set != null && !set.getRegions().isEmpty()) {
				for(final ProtectedRegion r : set) {
					// With no argument, a sender who is not the owner or lacks the permission is
					// refused on the first region. An owner who also has the permission gets the
					// usage hint instead.
					if(args.length == 0 && (!r.getOwners().contains(p.getUniqueId()) || !p.hasPermission("MinetopiaSDB.Plot.Removemember"))) {
						p.sendMessage("§3Je moet de eigenaar zijn van dit plot om mensen te verwijderen.");
						return true;
				} else if(r.getOwners().contains(p.getUniqueId()) || p.hasPermission("MinetopiaSDB.Plot.Removemember")) {
					
					if(args.length == 0) {
						p.sendMessage("§cDoe het zo: /removemember [spelernaam]!");
						return true;
					} else {
						OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
						// Catches an empty name argument before the removal below.
						if(args[0].length() == 0) {
							p.sendMessage("§cJe moet wel een spelernaam invullen!");
							return true;
						}
						// The removal is by UUID, so it targets the same entry an earlier
						// /addmember added for that name. Only the first qualifying region is
						// changed.
						r.getMembers().removePlayer(target.getUniqueId());
						p.sendMessage("§3Speler §b" + target.getName() + "§3 is nu geen member meer van: §b" + r.getId() + "§3!");
						return true;
					}
				}
				}
			} else {
				p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
				return true;
			
			}
		} 
		// Every path returns true, so Bukkit never prints the usage text for this command.
		return true;
	}
	
	/**
	 * Returns null when no loaded plugin named WorldGuard is a WorldGuardPlugin.
	 */
	public static WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");		
		// WorldGuard may not be loaded
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}
		return (WorldGuardPlugin) plugin;
	}

}
