/*
 * Moves money between the account of `holder.Aux()` and money items in a player's inventory.
 * `deposit` takes items and credits amount × value; `withdraw` debits the same sum and gives items
 * carrying the SDB.ItemLore line. Both stop with IsBevroren when `Aux.aUx` is true for "PRIVE"
 * plus the owner's UUID. Both count one item when `useAmount` is false, and both call `auX.aux(p,
 * owner)` after a completed transaction.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import java.util.Arrays;

import nl.CalvoDor.MinetopiaSDB.Aux.auX;
import nl.CalvoDor.MinetopiaSDB.Aux.aux.Aux;
import nl.CalvoDor.MinetopiaSDB.Aux.aux_2;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

class EnkeleRekening {

    public static void deposit(Player p, aux_2 holder, ItemStack item, int amount, int value, String itemName, Boolean useAmount) {
        if (useAmount == false) {
            amount = 1;
        }

        OfflinePlayer owner = holder.Aux();

        if (Aux.aUx("PRIVE" + owner.getUniqueId())) {
            p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "FreezeRekening.IsBevroren"));
            return;
        }

        // By operator precedence, an item is accepted when its first lore line equals
        // SDB.ItemLore, or, with SDB.ValsGeld off, any item is accepted.
        if (item.hasItemMeta() && item.getItemMeta().hasLore() && item.getItemMeta().getLore().get(0).equals(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("SDB.ItemLore")) || !SDB.plugin.getConfig().getBoolean("SDB.ValsGeld")) {
            
            // Removes a stack with the same type, meta and amount; for example, amount 5 at value
            // 10 removes five items and deposits 50.
            ItemStack removed = new ItemStack(item.getType(), amount);
            removed.setItemMeta(item.getItemMeta());
            p.getInventory().removeItem(removed);
            
            p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "SDB.Klik.Gestort")
                    .replaceAll("<Bedrag>", (amount * value) + "")
                    .replaceAll("<Rekeningtype>", "rekening")
                    .replaceAll("<Rekening>", owner.getName())
            );

            SDB.economy.depositPlayer(owner, amount * value);
            
            auX.aux(p, owner);

        } else {
            p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "SDB.ValsGeld"));
        }
        
    }

    public static void withdraw(Player p, aux_2 holder, ItemStack item, int amount, int value, Boolean useAmount) { 
        if (useAmount == false) {
            amount = 1;
        }

        OfflinePlayer owner = holder.Aux();

        if (Aux.aUx("PRIVE" + owner.getUniqueId())) {
            p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "FreezeRekening.IsBevroren"));
            return;
        }
        
        // Withdrawn items get a fresh meta holding only the SDB.ItemLore line, which is the line
        // `deposit` checks.
        ItemStack removed = new ItemStack(item.getType(), amount);
        ItemMeta removedMeta = removed.getItemMeta();
        removedMeta.setLore(Arrays.asList(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("SDB.ItemLore")));
        removed.setItemMeta(removedMeta);

        // The balance must cover the whole sum; a balance of 40 for 5 × 10 gives NietGenoegGeld
        // and changes nothing.
        if (SDB.economy.getBalance(owner) >= amount * value) {
            SDB.economy.withdrawPlayer(owner, amount * value);
            
            p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "SDB.Klik.Opgenomen")
                    .replaceAll("<Bedrag>", (amount * value) + "")
                    .replaceAll("<Rekeningtype>", "rekening")
                    .replaceAll("<Rekening>", owner.getName()));

            // What does not fit in the inventory falls at the player's feet.
            for (ItemStack teVeel : p.getInventory().addItem(removed).values()) {
                p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
            }
            
            auX.aux(p, owner);
        } else {
            p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "SDB.Klik.NietGenoegGeld"));
        }
    }
}
