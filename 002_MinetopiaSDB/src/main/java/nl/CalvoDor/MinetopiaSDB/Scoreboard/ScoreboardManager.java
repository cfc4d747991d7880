/*
 * Keeps one SDBBoard per player UUID and drives them with the ClientBoard given to setClientBoard,
 * which must be set before boards are created or updated. createBoard builds a board and links
 * tab-colour teams both ways with the other online players. updateBoards refreshes the lines and
 * teams on every board. removeBoard drops a board and puts the player back on the server's main
 * scoreboard.
 */
package nl.CalvoDor.MinetopiaSDB.Scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ScoreboardManager {
	
    private static ScoreboardManager instance;
	private ClientBoard clientBoard;
    public Map<UUID, SDBBoard> boards = new HashMap<>();
    private boolean enabled = false;
    
	public ScoreboardManager(){
		// getInstance returns the last constructed manager, and null until one exists.
		instance = this;
	}
	
	public static ScoreboardManager getInstance(){
		return instance;
	}
	
	public ClientBoard getClientBoard() {
        return clientBoard;
    }
	
	public void setClientBoard(ClientBoard handler) {
        this.clientBoard = handler;
    }
	
	public boolean isEnabled() {
        // True when the field is set; otherwise "ScoreBoard.Enabled" is read from the config on
        // each call.
        return (enabled ? true : SDB.plugin.getConfig().getBoolean("ScoreBoard.Enabled"));
    }
	
	public void updateBoards() {
        if (isEnabled()) {
            Set<Map.Entry<UUID,SDBBoard>> sets = this.boards.entrySet();
            // Loops over a copy of the entries, so changes to boards during the loop do not
            // disturb it.
            Set<Map.Entry<UUID,SDBBoard>> cloned = new HashSet<>(sets);
            List<Player> pl = new ArrayList<>(Bukkit.getOnlinePlayers());
            for (Map.Entry<UUID, SDBBoard> entry : cloned) {
                entry.getValue().setLines(this.clientBoard.getLines(Bukkit.getPlayer(entry.getKey())));
                
                // Every online player is re-added to their tab-colour team on every board, so the
                // work grows with boards times players.
                for (Player player : pl) {
                	if (this.clientBoard.getTabColor(player, player) != null) {
                        entry.getValue().addToTeam(player, this.clientBoard.getTabColor(player, player));
                    }	
                }
            }
        }
	}
	
	public void createBoard(Player player) {
		if (isEnabled()) {
			SDBBoard board = new SDBBoard(player, clientBoard.getTitle(player));
			board.setLines(this.clientBoard.getLines(player));
			this.boards.put(player.getUniqueId(), board);
			// The new board is already in boards here. When target is the player, both branches
			// add it to its own board, and addToTeam skips the duplicate entry.
			for (Player target : Bukkit.getOnlinePlayers()) {
				if (this.clientBoard.getTabColor(player, target) != null) {
					board.addToTeam(target, this.clientBoard.getTabColor(player, target));
				}
				if (boards.containsKey(target.getUniqueId())) {
					SDBBoard targetBoard = this.boards.get(target.getUniqueId());
					if (this.clientBoard.getTabColor(target, player) != null) {
						targetBoard.addToTeam(player, this.clientBoard.getTabColor(target, player));
					}
				}
			}
		}
	}
	
	public void removeBoard(Player player) {
        this.boards.remove(player.getUniqueId());
        player.setScoreboard(Bukkit.getServer().getScoreboardManager().getMainScoreboard());
    }
}
