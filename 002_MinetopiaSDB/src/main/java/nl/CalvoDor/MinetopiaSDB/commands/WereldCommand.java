/*
 * Maintains the world list in the shared world config. "add" creates a section for a new world
 * name with a colour, title and law-book entry. "remove" clears the section for a name. Without
 * arguments it prints help. Both subcommands need the "MinetopiaSDB.Wereld" permission and a world
 * name as the second argument, and save the config straight after changing it.
 */
package nl.CalvoDor.MinetopiaSDB.commands;

import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WereldCommand implements CommandExecutor {
        /**
         * The field is static, so all instances share one config handle, taken once when the class
         * loads.
         */
        static WorldConfig dataManager = WorldConfig.getInstance();
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            // Only messages and the permission check go to the sender, so the console can run this too.
            CommandSender p = sender;
            if (cmd.getName().equalsIgnoreCase("Wereld")) {
                // Help is shown before any permission check, so anyone who can run the command
                // sees it.
                if (args.length == 0) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "   &3-=-=-=[&bMinetopiaSDB&3]=-=-=-   "));
                    p.sendMessage("§3/Wereld add <Wereldnaam> §b- §3Voeg een wereld toe aan de wereldlijst.");
                    p.sendMessage("§3/Wereld remove <WerIeldnaam> §b- §3Verwijder een wereld van de wereldlijst.");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3-=-=[&bDoor Bram en Sven&3]=-=-     "));
                    return true;
                }

                // The subcommand is matched without regard to case, so "ADD" works too.
                if (args[0].equalsIgnoreCase("add")) {
                    if (!sender.hasPermission("MinetopiaSDB.Wereld")) {
                        p.sendMessage("§cJe hebt hier geen permissie voor!");
                        return true;
                    }
                    if (args.length == 1) {
                        p.sendMessage("§3Gebruik §b/Wereld add <Wereld>§3!");
                        return true;
                    }
                    // The world name is used directly as the top-level config key, so names are
                    // matched exactly as typed and are not checked against loaded worlds.
                    if (dataManager.getConfig().contains(args[1])) {
                        p.sendMessage("§cDeze Wereld staat al op de Wereldlijst!");
                        return true;
                    } else {
                       // Only a new entry is written, so an existing world keeps its colour,
                       // title and law book.
                       dataManager.getConfig().set(args[1] + ".Color", "&a");
                    }
                   // Only reached for a new world, because the duplicate branch above has already
                   // returned.
                   dataManager.getConfig().set(args[1] + ".Titel", "&lMINETOPIA");
                   dataManager.getConfig().set(args[1] + ".Wetboek", "http://SpigotMC.org");
                    dataManager.save();
                    p.sendMessage("§3De wereld §b" + args[1] + " §3is nu toegevoegd aan de wereldlijst.");
                    return true;
                }

                // An unknown subcommand matches neither branch and falls through to the final
                // return without any message.
                if (args[0].equalsIgnoreCase("remove")) {
                    if (!p.hasPermission("MinetopiaSDB.Wereld")) {
                        p.sendMessage("§cJe hebt hier geen permissie voor!");
                        return true;
                    }
                    if (args.length == 1) {
                        p.sendMessage("§3Gebruik §b/world remove <Wereld>§3!");
                        return true;
                    }

                    if (!dataManager.getConfig().contains(args[1])) {
                        p.sendMessage("§cDeze wereld staat nog niet op de wereldlijst. Heb je een typefout gemaakt?");
                    }
                    // Setting the key to null removes the whole section, including its colour,
                    // title and law book.
                    dataManager.getConfig().set(args[1], null);
                    dataManager.save();
                    p.sendMessage("§3De Wereld §b" + args[1] + " §3is nu verwijderd van de wereldlijst.");
                    return true;
                }
            }
            return true;
        }
    }
