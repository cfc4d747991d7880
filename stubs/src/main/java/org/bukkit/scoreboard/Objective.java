// Stand-in for Bukkit's Objective: a title and the scores of its entries.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	private String displayName;
	private DisplaySlot slot;
	final Map<String, Integer> scores = new LinkedHashMap<>();

	Objective(String name) {
		this.displayName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String naam) {
		displayName = naam;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}

	/** The entries with a score, highest first, as the sidebar shows them. */
	public Map<String, Integer> getScores() {
		Map<String, Integer> gesorteerd = new LinkedHashMap<>();
		scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
				.forEach(e -> gesorteerd.put(e.getKey(), e.getValue()));
		return gesorteerd;
	}
}
