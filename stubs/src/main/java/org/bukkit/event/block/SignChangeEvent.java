// Stand-in for Bukkit's SignChangeEvent: the four lines of a sign being written.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event implements Cancellable {

	private final Player player;
	private final Block block;
	private final String[] lines;

	public SignChangeEvent(Block block, Player player, String[] lines) {
		this.block = block;
		this.player = player;
		this.lines = lines;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getBlock() {
		return block;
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
