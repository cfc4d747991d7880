package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.API.AUx;
import nl.CalvoDor.MinetopiaSDB.Main.Aux;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandSpy implements Listener {
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		if (SDB.plugin.getConfig().getBoolean("CommandSpy.Enabled")) {
			for (Player splr : Bukkit.getOnlinePlayers()) {
				if (splr.hasPermission("minetopiasdb.commandspy")) {
					if (AUx.auX(splr, "CommandSpy")) {
						// Login, register and password commands are never shown to spies, in any
						// letter case and with or without a "plugin:" prefix. A spy's own commands
						// are not echoed back.
						String commando = e.getMessage().split(" ")[0].toLowerCase();
						commando = "/" + commando.substring(commando.lastIndexOf(':') + 1).replace("/", "");
						if (!e.getPlayer().getName().equals(splr.getName()) && !commando.startsWith("/login") && !commando.startsWith("/register") && !commando.startsWith("/cpassword")) {
							splr.sendMessage(Aux.aux("Spy.Format.Command")
									.replace("<Speler>", e.getPlayer().getName())
									.replace("<Command>", e.getMessage()));
						}
					}
				}
			}
		}
	}
}
