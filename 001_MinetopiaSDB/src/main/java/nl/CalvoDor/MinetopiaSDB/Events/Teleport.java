/*
 * Links pressure plates to worlds. A sign starting with [Teleporter] is rewritten to show a named
 * world and its spawn coordinates. The teleporter command tags the iron plate the player looks at
 * with block metadata keyed by a city name. Stepping on an iron plate sends the player to the
 * spawn of each world whose name appears as such a key. The sign only displays data; teleporting
 * reads the plate's metadata alone.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import java.util.Set;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class Teleport implements Listener, CommandExecutor {
    public static PlayerData pd = PlayerData.getInstance();
    public static WereldData wd = WereldData.getInstance();


    @EventHandler
    public void setsign(SignChangeEvent e) {

        Player p = e.getPlayer();

        if (!e.getLine(0).equalsIgnoreCase("[Teleporter]")) {
            return;
        }
        // An empty second line, or one that names no world, gets the instructions.
        if (e.getLine(1).isEmpty() || Bukkit.getWorld(e.getLine(1)) == null) {

            p.sendMessage("§cJe moet de sign zo maken:");
            p.sendMessage("§cIn de eerste regel: §f[Teleporter]");
            p.sendMessage("§cIn de 2e regel de naam van de stad. Hoofdlettergevoelig!");
            return;
        }

        World wereld = Bukkit.getWorld(e.getLine(1));
        int x = wereld.getSpawnLocation().getBlockX();
        int y = wereld.getSpawnLocation().getBlockY();
        int z = wereld.getSpawnLocation().getBlockZ();
        float pitch = wereld.getSpawnLocation().getPitch();
        // The sign is reformatted with the world name in capitals and the spawn as x;y;z on the
        // third line, with the spawn pitch on the fourth. For example, a spawn at 120, 64, -35
        // reads 120;64;-35.
        e.setLine(0, "§f[§2T§aeleporter§f]");
        e.setLine(1, e.getLine(1).toUpperCase());
        e.setLine(2, x + ";" + y + ";" + z);
        e.setLine(3, "" + pitch);
        return;
    }

    @EventHandler
    public void interact(PlayerInteractEvent e) {
        Player p = e.getPlayer();

        Block b = e.getClickedBlock();


        // PHYSICAL is the action for stepping on a plate. The loop does not stop at a match, so a
        // plate tagged with several world names teleports once per match and the player ends at
        // the last one.
        if (e.getAction() == Action.PHYSICAL && b.getType() == Material.IRON_PLATE) {
            for(World w : Bukkit.getServer().getWorlds()){

                if (b.hasMetadata(w.getName())) {
                // Only x, y and z are copied, so the player arrives at the spawn facing yaw and
                // pitch zero.
                p.teleport(new Location(w,w.getSpawnLocation().getX(), w.getSpawnLocation().getY(), w.getSpawnLocation().getZ()));
                p.sendMessage("§3Je wordt nu gestuurd naar §b" + w.getName().toUpperCase() + "§3.");
                }

            }
            return;
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(label.equalsIgnoreCase("teleporter")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage("§aYou aren't a player!");
                return true;
            }

            Player p = (Player) sender;

            if (!(p.hasPermission("minetopiasdb.teleporter"))) {
                p.sendMessage("§3Gebruik: §b/teleporter <Stad>");
                return true;

            }
            if (args.length == 0) {
                p.sendMessage("§3Gebruik: §b/teleporter <Stad>");
                return true;
            }

            // Only exactly one argument sets a plate; two or more arguments return without a
            // message.
            if (args.length == 1) {
                String city = args[0];
                // A null set leaves only air transparent, and the look is traced up to 200 blocks.
                final Block target = p.getTargetBlock((Set<Material>) null, 200);
                if (target == null || target.getType().equals(Material.AIR)) {
                    p.sendMessage("§3Kijk naar een iron pressure plate");
                    return true;
                }
                if (target.getType() == Material.IRON_PLATE) {
                    p.sendMessage("§aNew TeleportPlate set with the city: §l" + city + " §a(WARNING: SET THE WORLD SPAWNPOINT TO A CORRECT PLACE OR EITHER THE PLAYER WILL BE TELEPORTED TO AN WRONG PLACE!)");
                    // The key is the city exactly as typed, and the plate only reacts when it
                    // equals a loaded world's name.
                    target.setMetadata(city, new FixedMetadataValue(SDB.SDBPlug, "TeleportPlate"));
                } else {
                    p.sendMessage("§3Kijk naar een iron pressure plate");
                    return true;
                }
            }
            return true;
        }
        return true;
    }
}
