package nl.CalvoDor.MinetopiaSDB.Scoreboard;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

public class Updater implements Runnable{
	
	public Updater() {
		if (ScoreboardManager.getInstance().isEnabled()) {
			int id = SDB.CON.getServer().getScheduler().scheduleAsyncRepeatingTask(SDB.CON, this, 0L, 240L);
			SDB.CON.getLogger().info("ScoreboardTimer ID: " + id);
		}
	}
	
	@Override
	public void run() {
		ScoreboardManager.getInstance().updateBoards();
	}

}
