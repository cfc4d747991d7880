// Stand-in for Bukkit's PlayerChangedWorldEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChangedWorldEvent extends PlayerEvent {

	/**
	 * Keeps no former world.
	 */
	public PlayerChangedWorldEvent(Player player) {
		super(player);
	}
}
