// Stand-in for Bukkit's Scoreboard: its objectives.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

	private final List<Objective> objectives = new ArrayList<>();

	/**
	 * Ignores criteria; a repeated name is allowed, where Bukkit throws.
	 */
	public Objective registerNewObjective(String naam, String criteria) {
		Objective o = new Objective(naam);
		objectives.add(o);
		return o;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective o : objectives) {
			if (o.getDisplaySlot() == slot) {
				return o;
			}
		}
		return null;
	}
}
