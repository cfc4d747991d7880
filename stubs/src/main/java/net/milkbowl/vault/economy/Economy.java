// Stand-in for Vault's Economy service: the calls the plugin makes. Each answers whether the
// transaction went through.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {

	double getBalance(OfflinePlayer speler);

	boolean depositPlayer(OfflinePlayer speler, double bedrag);

	boolean depositPlayer(String naam, double bedrag);

	boolean withdrawPlayer(OfflinePlayer speler, double bedrag);

	boolean withdrawPlayer(String naam, double bedrag);
}
