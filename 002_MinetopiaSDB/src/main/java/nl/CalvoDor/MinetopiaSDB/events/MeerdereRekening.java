/*
 * Moves money between a player's inventory and a bank account balance kept under "Data.<id>.Geld"
 * in SDB.aUx_3.Aux(). storten deposits and opnemen withdraws; both take the account id from
 * holder.aux() and refuse frozen accounts. Both move amount times waarde, with amount forced to 1
 * when useAmount is false. Withdrawn items carry the SDB.ItemLore lore, which is what the deposit
 * check looks for when fake-money checking is on.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import java.util.Arrays;

import nl.CalvoDor.MinetopiaSDB.Aux.aUx;
import nl.CalvoDor.MinetopiaSDB.Aux.aux_2;
import nl.CalvoDor.MinetopiaSDB.Main.Aux;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

class MeerdereRekening {
	public static void storten(Player p, aux_2 holder, ItemStack item, int amount, int waarde, String itemName, Boolean useAmount) {

		if (!useAmount) {
			amount = 1;
		}

		// A deposit passes if the first lore line equals SDB.ItemLore, or if SDB.ValsGeld is false
		// so no lore is required.
		if ((item.hasItemMeta() && item.getItemMeta().hasLore() && item.getItemMeta().getLore().get(0).equals(Aux.aux("SDB.ItemLore"))) || (!SDB.plugin.getConfig().getBoolean("SDB.ValsGeld"))) {
			
			String rekeningId = holder.aux();
			
			if (nl.CalvoDor.MinetopiaSDB.Aux.aux.Aux.aUx(rekeningId)) {
				p.sendMessage(Aux.aux(p, "FreezeRekening.IsBevroren"));
				return;
			}
			// The stack to remove copies the item's type and meta but uses itemName as display
			// name, so removeItem matches stacks named that way.
			ItemStack toRemove = new ItemStack(item.getType(), amount);
			toRemove.setItemMeta(item.getItemMeta());
			ItemMeta removeMeta = toRemove.getItemMeta();
			removeMeta.setDisplayName(itemName);
			toRemove.setItemMeta(removeMeta);
			p.getInventory().removeItem(toRemove);
			p.sendMessage(Aux.aux(p, "SDB.Klik.Gestort").replaceAll("<Bedrag>", (amount*waarde) + "").replaceAll("<Rekeningtype>", "rekening").replaceAll("<Rekening>", ChatColor.stripColor(SDB.aUx_3.Aux().getString("Data." + rekeningId + ".Naam").replaceAll("&", "§"))));
			// Example: amount 3, waarde 50 and balance 200 gives 200 + 150 = 350; a missing key
			// reads as 0.
			SDB.aUx_3.Aux().set("Data." + rekeningId + ".Geld", SDB.aUx_3.Aux().getInt("Data." + rekeningId + ".Geld") + (amount*waarde));

			
			
			aUx.aux(p, rekeningId);
		} else {
			p.sendMessage(Aux.aux(p, "SDB.ValsGeld"));
		}
	}
	
	public static void opnemen(Player p, aux_2 holder, ItemStack item, int amount, int waarde, Boolean useAmount) {
		if (!useAmount) {
			amount = 1;
		}

		String rekeningId = holder.aux();
		if (nl.CalvoDor.MinetopiaSDB.Aux.aux.Aux.aUx(rekeningId)) {
			p.sendMessage(Aux.aux(p, "FreezeRekening.IsBevroren"));
			return;
		}
		// The lore set below marks the new stack so that storten later accepts it as real money.
		ItemStack toRemove = new ItemStack(item.getType(), amount);

		ItemMeta removeMeta = toRemove.getItemMeta();
		removeMeta.setLore(Arrays.asList(Aux.aux("SDB.ItemLore")));
		toRemove.setItemMeta(removeMeta);
		// Example: balance 100, amount 2, waarde 50 needs 100, which passes and leaves 0; a
		// balance of 99 is refused.
		if (SDB.aUx_3.Aux().getInt("Data." + rekeningId + ".Geld") >= (amount*waarde)) {
			SDB.aUx_3.Aux().set("Data." + rekeningId + ".Geld", SDB.aUx_3.Aux().getInt("Data." + rekeningId + ".Geld") - (amount*waarde));
			p.sendMessage(Aux.aux(p, "SDB.Klik.Opgenomen").replaceAll("<Bedrag>", (amount*waarde) + "").replaceAll("<Rekeningtype>", "rekening").replaceAll("<Rekening>", ChatColor.stripColor(SDB.aUx_3.Aux().getString("Data." + rekeningId + ".Naam").replaceAll("&", "§"))));
			// What does not fit in the inventory falls at the player's feet.
			for (ItemStack teVeel : p.getInventory().addItem(toRemove).values()) {
				p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
			}
			aUx.aux(p, rekeningId);
		} else {
			p.sendMessage(Aux.aux(p, "SDB.Klik.NietGenoegGeld"));
		}
	}


}
