/*
 * Picks the account handler for an item from the type returned by holder.aUx(): AuX.aux.aux_3 and
 * AuX.aux.Aux go to MeerdereRekening, AuX.aux.AUx goes to SpaarRekening, and every other type goes
 * to EnkeleRekening. The overload that takes itemName reaches SpaarRekening.deposit and the one
 * without it reaches SpaarRekening.withdraw. Both call API.updateScoreboard(p) after the handler
 * returns, even when the handler returned early.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Aux.AuX;
import nl.CalvoDor.MinetopiaSDB.Aux.aux_2;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import wouter.is.cool.API;

public class RekeningSysteem {
	public static void handleAccount(String invTitle, Player p, aux_2 holder,
			ItemStack item, int amount, int value, String itemName, Boolean wholeStack) {
		if (holder.aUx() == AuX.aux.aux_3 || holder.aUx() == AuX.aux.Aux) {
			MeerdereRekening.aux(p, holder, item, amount,
					value, itemName, wholeStack);
		} else if (holder.aUx() == AuX.aux.AUx) {
			SpaarRekening.deposit(p, holder,
					item, amount, value, itemName, wholeStack);
		} else {
			EnkeleRekening.aux(p, holder, item, amount,
					value, itemName, wholeStack);
		}

		API.updateScoreboard(p);
	}

	public static void handleAccount(String invTitle, Player p, aux_2 holder,
			ItemStack item, int amount, int value, Boolean wholeStack) {
		if (holder.aUx() == AuX.aux.aux_3 || holder.aUx() == AuX.aux.Aux) {
			MeerdereRekening.aux(p, holder, item, amount,
					value, wholeStack);
		} else if (holder.aUx() == AuX.aux.AUx) {
			SpaarRekening.withdraw(p, holder, item, amount, value, wholeStack);
		} else {
			EnkeleRekening.aux(p, holder, item, amount, value, wholeStack);
		}
		API.updateScoreboard(p);
	}


}
