/*
 * Pays money into, or takes it from, a named player's account through the shared SDB.economy
 * handle, and both methods return the name passed in.
 */
package nl.CalvoDor.MinetopiaSDB.bank;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

public class BankTransactions {

    public static String deposit(String playerName, double amount) {
        SDB.economy.depositPlayer(playerName, amount);
        return playerName;
    }

    public static String withdraw(String playerName, double amount) {
        SDB.economy.withdrawPlayer(playerName, amount);
        return playerName;
    }
}
