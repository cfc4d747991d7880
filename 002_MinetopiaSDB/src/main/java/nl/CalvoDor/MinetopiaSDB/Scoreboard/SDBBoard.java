/*
 * Owns one player's private sidebar scoreboard. The constructor creates it and shows it to that
 * player. setLines brings the scored lines in step with a new list, and addToTeam puts players
 * into prefix-named teams on it. Every change to the scoreboard runs as a task on the server's
 * main thread, while setLines works out the lines off that thread and keeps them in previousLines
 * for the next call.
 */
package nl.CalvoDor.MinetopiaSDB.Scoreboard;

import java.util.ArrayList;
import java.util.List;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class SDBBoard {
	
    private Scoreboard scoreboard;
    private Objective objective;
	/**
	 * Lines scored by the last setLines call, used to reset the ones missing from the next list.
	 */
	private List<String> previousLines = new ArrayList<>();
    
	public SDBBoard(Player player, String title) {
		org.bukkit.scoreboard.ScoreboardManager scoreboardManager = Bukkit.getServer().getScoreboardManager();
        Scoreboard scoreboard = scoreboardManager.getNewScoreboard();
        Objective objective = scoreboard.registerNewObjective("scoreboard", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(ChatColor.translateAlternateColorCodes('&',title));
        
        this.scoreboard = scoreboard;
        this.objective = objective;
        player.setScoreboard(scoreboard);
	}
	
	// Without tab colours (Tablist.Kleur off) there is no team name, and so no team.
	public Team teamOf(Player p){
		String kleur = ScoreboardManager.getInstance().getClientBoard().getTabColor(p, p);
		return kleur == null ? null : scoreboard.getTeam(kleur);
	}
	
	public Team getTeam(String s){
		return scoreboard.getTeam(s);
	}
	
	public void addToTeam(final Player p, final String prefix) {
		Bukkit.getScheduler().runTask(SDB.plugin, new Runnable() {
			@Override
			public void run() {
				// Team name and prefix are the same string, so players with the same tab colour
				// share one team; an entry already in the team is not added again.
				if (SDBBoard.this.getTeam(prefix) == null){
					SDBBoard.this.scoreboard.registerNewTeam(prefix);
				}
				Team team = SDBBoard.this.scoreboard.getTeam(prefix);
				if (!team.hasEntry(p.getName())){
					team.addEntry(p.getName());
				}
				team.setPrefix(prefix);
			}
		});
	}

	public void setTitle(String title) {
        if (objective == null) {
            return;
        }
        // Unlike the constructor, this does not translate & colour codes.
        objective.setDisplayName(title);
    }
	
	public void setLines(final List<String> lines) {
		Bukkit.getScheduler().runTaskAsynchronously(SDB.plugin, new Runnable() {
			@Override
			public void run() {
				// Scores count down from the list size so the first line sits at the top. For
				// "a","b","a" the scores are 3 and 2, and the repeated "a" is skipped because
				// score entries are keyed by their text.
				int score = lines.size();
				List<String> l = new ArrayList<String>();
				for (final String s : lines) {
					if (score < 1) {
						break;
					}
					if (l.contains(s)) {
						continue;
					}
					l.add(s);
					final Integer scoreValue = new Integer(score);
					Bukkit.getScheduler().runTask(SDB.plugin, new Runnable(){
						public void run(){
							objective.getScore(s).setScore(scoreValue);
						}
					});
					score--;
				}
				for (final String s : previousLines) {
					if (!lines.contains(s)) {
						Bukkit.getScheduler().runTask(SDB.plugin, new Runnable(){
							public void run(){
								scoreboard.resetScores(s);
							}
						});
					}
				}
				previousLines = l;
			}
		});
	}
	
	
}
