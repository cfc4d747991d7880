// Stand-in for the economy plugin behind Vault: accounts in memory, keyed by player name, so
// that a name and an OfflinePlayer reach the same account.
package host;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.OfflinePlayer;

public class Economie implements Economy {

	private final Map<String, Double> rekeningen = new HashMap<>();

	public double getBalance(String naam) {
		return rekeningen.getOrDefault(naam.toLowerCase(), 0.0);
	}

	public void zet(String naam, double bedrag) {
		rekeningen.put(naam.toLowerCase(), bedrag);
	}

	@Override
	public double getBalance(OfflinePlayer speler) {
		return getBalance(speler.getName());
	}

	@Override
	public boolean depositPlayer(OfflinePlayer speler, double bedrag) {
		return depositPlayer(speler.getName(), bedrag);
	}

	@Override
	public boolean depositPlayer(String naam, double bedrag) {
		if (bedrag < 0) {
			return false;
		}
		zet(naam, getBalance(naam) + bedrag);
		return true;
	}

	@Override
	public boolean withdrawPlayer(OfflinePlayer speler, double bedrag) {
		return withdrawPlayer(speler.getName(), bedrag);
	}

	@Override
	public boolean withdrawPlayer(String naam, double bedrag) {
		if (bedrag < 0 || getBalance(naam) < bedrag) {
			return false;
		}
		zet(naam, getBalance(naam) - bedrag);
		return true;
	}
}
