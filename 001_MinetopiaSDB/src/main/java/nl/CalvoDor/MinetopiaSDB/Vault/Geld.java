/*
 * Static helpers add to or take from a named player's balance through SDB.econ, returning the name
 * unchanged.
 */
package nl.CalvoDor.MinetopiaSDB.Vault;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

public class Geld {

	public static String geefGeld(String p, double amount) {
		SDB.econ.depositPlayer(p, amount);
		return p;
	}
	
	public static String neemGeld(String p, double amount) {
		SDB.econ.withdrawPlayer(p, amount);
		return p;
	}
	
}
