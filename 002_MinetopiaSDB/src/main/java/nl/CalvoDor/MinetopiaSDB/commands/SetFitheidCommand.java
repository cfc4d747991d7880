/*
 * Sets a player's fitness value from a command. It checks permission, arguments, that the target
 * is online and that the value is a number. It then asks FitnessSpeed to update speeds and stores
 * the number under the target's UUID key "Fitheid" in the shared player file. Finally it redraws
 * the sidebar for the sender.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.events.FitnessSpeed;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetFitheidCommand implements CommandExecutor {
    /**
     * The shared player data file, which every command here reads and writes through getInstance.
     */
    PlayerFile dataFile = PlayerFile.getInstance();
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only messages go to the sender, so the console can run this too.
        CommandSender p = sender;
        if(cmd.getName().equalsIgnoreCase("setfitheid")) {
            if (!sender.hasPermission("MinetopiaSDB.fitheid")) {
                p.sendMessage("§cJe hebt hier geen toestemming voor! ");
                return true;
            }

            if(args.length == 0) {
                p.sendMessage("§3Gebruik §b/setfitheid <Speler> <Fitheid>.");
                return true;
            }

            Player ontvanger = Bukkit.getServer().getPlayer(args[0]);

            if(ontvanger == null) {
                p.sendMessage("Kan de speler ingevoerde player niet vinden." );
                return true;
            }

            if(args.length == 1) {
                p.sendMessage("§3Gebruik §b/setfitheid <Speler> <Fitheid>.");
                return true;
            }

            // The parsed value is discarded here; the parse only separates non-numeric input,
            // which gets the usage message.
            try {
                Integer.parseInt(args[1]);
            } catch (NumberFormatException e) {
                p.sendMessage("§3Gebruik §b/setfitheid <Speler> <Fitheid>.");
                return true;
            };

            // Only values above 140 are refused; 140 itself is accepted.
            if (Integer.parseInt(args[1]) > 140 && Integer.parseInt(args[1]) >= 1)
            {
                p.sendMessage("§3Fitheid kan niet hoger gezet worden dan §b140§3.");
                return true;
            }

            int fitheidset = Integer.parseInt(args[1]);

            // FitnessSpeed is called for both the target and the sender, so a sender who sets
            // their own fitness is updated twice.
            FitnessSpeed.updateSpeed(ontvanger);
            FitnessSpeed.updateSpeed(p);
            p.sendMessage("§3De fitheid van §b" + args[0] + " §3is aangepast naar §b" + fitheidset + "§3.");
            // The key is built from the UUID, so the stored value stays with the player after a
            // name change.
            dataFile.getConfig().set(ontvanger.getUniqueId() + ".Fitheid", fitheidset);
            dataFile.save();

            SidebarBuilder.showSidebar(p);
        }
        // Unknown command names also return true, which stops Bukkit from showing the usage text.
        return true;
    }

}
