package nl.CalvoDor.MinetopiaSDB.fitness;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class FitnessDecay implements Listener {
	
	private static FitnessDecay instance = new FitnessDecay();
	
	PlayerFile playerFile = PlayerFile.getInstance();
	
	public void startDecay(final Player p) {
		for(Player p1 : Bukkit.getOnlinePlayers()) {
			// Each call starts one repeating task per online player, with the plugin that SDB
			// holds. The tasks start at once and repeat every 240 ticks, which is 12 seconds at
			// 20 ticks per second. Every run lowers that player's own current fitness by 1.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(SDB.plugin, new Runnable () {
				@Override
				public void run() {
					playerFile.getConfig().set(p1.getUniqueId() + ".Fitheid", playerFile.getConfig().getInt(p1.getUniqueId() + ".Fitheid") - 1);
					playerFile.save();
					SidebarBuilder.showSidebar(p1);
				}
			}, 0, 240);
		}
	}
	
	public static FitnessDecay getInstance() {
		return instance;
	}
}
