// Stand-in for Bukkit's scheduler: tasks that the host runs tick by tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private static final class Taak {
		final Plugin plugin;
		final Runnable werk;
		final long periode;
		long volgende;

		Taak(Plugin plugin, Runnable werk, long volgende, long periode) {
			this.plugin = plugin;
			this.werk = werk;
			this.volgende = volgende;
			this.periode = periode;
		}
	}

	private final List<Taak> taken = new ArrayList<>();
	private long tick;

	/** Runs first after delay ticks (at the next tick for 0), then every period ticks. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable werk, long delay, long periode) {
		taken.add(new Taak(plugin, werk, tick + Math.max(1, delay), periode));
		return taken.size();
	}

	public int runTaskLater(Plugin plugin, Runnable werk, long delay) {
		return scheduleSyncRepeatingTask(plugin, werk, delay, -1);
	}

	public void cancelTasks(Plugin plugin) {
		taken.removeIf(t -> t.plugin == plugin);
	}

	/** One server tick: every task that is due runs. */
	public void tick() {
		tick++;
		for (Taak t : new ArrayList<>(taken)) {
			if (t.volgende <= tick && taken.contains(t)) {
				if (t.periode > 0) {
					t.volgende = tick + t.periode;
				} else {
					taken.remove(t);
				}
				t.werk.run();
			}
		}
	}
}
