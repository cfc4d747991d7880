/*
 * Refreshes all boards on the main thread every 240 ticks, which is 12 seconds at 20 ticks per
 * second. The constructor schedules it only if scoreboards are enabled at that moment.
 */
package nl.CalvoDor.MinetopiaSDB.Scoreboard;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

public class Updater implements Runnable{
	
	public Updater() {
		if (ScoreboardManager.getInstance().isEnabled()) {
			int id = SDB.plugin.getServer().getScheduler().scheduleSyncRepeatingTask(SDB.plugin, this, 0L, 240L);
			SDB.plugin.getLogger().info("ScoreboardTimer ID: " + id);
		}
	}
	
	@Override
	public void run() {
		ScoreboardManager.getInstance().updateBoards();
	}

}
