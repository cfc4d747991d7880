// Stand-in for Bukkit's AsyncPlayerChatEvent: the message, the format and who receives it.
package org.bukkit.event.player;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {

	private final String message;
	private String format = "<%1$s> %2$s";
	private final Set<Player> recipients;

	public AsyncPlayerChatEvent(Player player, String message, Set<Player> recipients) {
		super(player);
		this.message = message;
		this.recipients = new LinkedHashSet<>(recipients);
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		// Any format is taken; Bukkit tries it with String.format and throws when that fails.
		this.format = format;
	}

	public Set<Player> getRecipients() {
		return recipients;
	}
}
