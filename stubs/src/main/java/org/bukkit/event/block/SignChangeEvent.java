// Stand-in for Bukkit's SignChangeEvent: the four lines of a sign being written.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event implements Cancellable {

	private final Player player;
	private final String[] lines;

	/**
	 * No block is kept; Bukkit's event also gives the sign's block.
	 */
	public SignChangeEvent(Player player, String[] lines) {
		this.player = player;
		this.lines = lines;
	}

	public Player getPlayer() {
		return player;
	}

	public String getLine(int i) {
		return lines[i];
	}

	public void setLine(int i, String regel) {
		lines[i] = regel;
	}

	public String[] getLines() {
		return lines;
	}
}
