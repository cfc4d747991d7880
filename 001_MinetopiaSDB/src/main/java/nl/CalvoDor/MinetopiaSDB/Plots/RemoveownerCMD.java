/*
 * Handles the /removeowner command: a player with the MinetopiaSDB.Plot.Removeowner permission
 * names another player, and that player's UUID is taken out of the owners of a WorldGuard region
 * at the sender's location. Each outcome is reported to the sender as a colour-coded chat message.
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

public class RemoveownerCMD implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // If the command name is anything else, the method skips to the end and returns false,
        // which Bukkit treats as a usage failure.
        if(command.getName().equalsIgnoreCase("removeowner")) {

            if(!(sender instanceof Player)) {
                sender.sendMessage("§cJe moet een speler zijn!");
                return true;
            }
            Player p = (Player) sender;

            if (p.hasPermission("MinetopiaSDB.Plot.Removeowner")) {

                if (args.length == 0) {
                    p.sendMessage("§cGebruik: /removeowner [speler]");
                    return true;
                }

                // Regions are looked up in the player's own world at their exact location, so
                // overlapping regions all end up in the set.
                ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
                if (set == null || set.getRegions().isEmpty()) {
                    p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
                    return true;
                }
                // The loop returns on its first pass, so only the first region the set yields
                // loses the owner, even when several regions overlap.
                for (ProtectedRegion region : set) {
                    if (args.length > 0) {
                        // Only the first argument is used as the name; any extra arguments are
                        // ignored.
                        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
                        if (target ==null) {
                            p.sendMessage("§cJe moet wel een spelernaam invullen!");
                            return true;
                        }
                        region.getOwners().removePlayer(target.getUniqueId());
                        p.sendMessage("§3Speler §b" + target.getName() + "§3 is nu geen eigenaar meer van: §b" + region.getId() + "§3!");
                        return true;

                    }
                }

            }
            else {
                p.sendMessage("§cJe hebt geen juiste permissies!");
                return true;

            }
        }
        // Reached when the command name is not removeowner.
        return false;
    }

    /**
     * Looks up a plugin named WorldGuard and returns null if there is none or if it is not a
     * WorldGuardPlugin.
     */
    public static WorldGuardPlugin getWorldGuard() {
        Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");

        if ((plugin == null) || (!(plugin instanceof WorldGuardPlugin))) {
            return null;
        }

        return (WorldGuardPlugin) plugin;
    }

}
