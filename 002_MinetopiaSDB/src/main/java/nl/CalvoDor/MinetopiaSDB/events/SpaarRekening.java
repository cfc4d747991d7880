/*
 * Moves value between item stacks and the SpaarRekeningSaldo of the account holder returned by
 * holder.Aux(). Both methods reduce the amount to 1 unless wholeStack is set, refuse accounts
 * whose "SPAAR" plus UUID key is reported frozen, and move amount times value, so 3 items worth 50
 * change the balance by 150. Items paid out carry the SDB.ItemLore line that deposit checks for,
 * so they can be deposited again when SDB.ValsGeld is on.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import java.util.Arrays;

import nl.CalvoDor.MinetopiaSDB.API.AUx;
import nl.CalvoDor.MinetopiaSDB.Aux.aUX;
import nl.CalvoDor.MinetopiaSDB.Aux.aux_2;
import nl.CalvoDor.MinetopiaSDB.Main.Aux;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

class SpaarRekening {
    public static void deposit(Player p, aux_2 holder, ItemStack item, int amount, int value, String itemName, Boolean wholeStack){
        if(!wholeStack)
            amount = 1;
        // An item passes when its first lore line equals the SDB.ItemLore message, and any item
        // passes when SDB.ValsGeld is off; otherwise the SDB.ValsGeld message is sent and nothing
        // changes.
        if ((item.hasItemMeta() && item.getItemMeta().hasLore() && item.getItemMeta().getLore().get(0).equals(Aux.aux("SDB.ItemLore")))  || !SDB.plugin.getConfig().getBoolean("SDB.ValsGeld")) {
            OfflinePlayer accountHolder = holder.Aux();
            if (nl.CalvoDor.MinetopiaSDB.Aux.aux.Aux.aUx("SPAAR" + accountHolder.getUniqueId())) {
                p.sendMessage(Aux.aux(p, "FreezeRekening.IsBevroren"));
                return;
            }
            // A stack of amount items with the deposited item's meta is built so that removeItem
            // takes only matching items.
            ItemStack removed = new ItemStack(item.getType(), amount);
            removed.setItemMeta(item.getItemMeta());
            p.getInventory().removeItem(removed);
            p.sendMessage(Aux.aux(p, "SDB.Klik.Gestort")
                    .replaceAll("<Bedrag>", (amount * value) + "").replaceAll("<Rekeningtype>", "spaarrekening").replaceAll("<Rekening>", accountHolder.getName()));
            AUx.aux(accountHolder, "SpaarRekeningSaldo", AUx.aux(accountHolder, "SpaarRekeningSaldo") + (amount * value));
            aUX.aux(p, accountHolder);
        } else {
            p.sendMessage(Aux.aux(p, "SDB.ValsGeld"));
        }
    }

    public static void withdraw(Player p, aux_2 holder, ItemStack item, int amount, int value, Boolean wholeStack){
        if (!wholeStack)
            amount = 1;
        OfflinePlayer accountHolder = holder.Aux();
        if(nl.CalvoDor.MinetopiaSDB.Aux.aux.Aux.aUx("SPAAR" + accountHolder.getUniqueId())) {
            p.sendMessage(Aux.aux(p, "FreezeRekening.IsBevroren"));
            return;
        }
        ItemStack stack = new ItemStack(item.getType(), amount);
        ItemMeta stackMeta = stack.getItemMeta();
        stackMeta.setLore(Arrays.asList(Aux.aux("SDB.ItemLore")));
        stack.setItemMeta(stackMeta);
        // The balance is checked before anything changes, so a short balance only sends
        // SDB.Klik.NietGenoegGeld.
        if(AUx.aux(accountHolder, "SpaarRekeningSaldo") >= (amount * value)) {
            AUx.aux(accountHolder, "SpaarRekeningSaldo", AUx.aux(accountHolder, "SpaarRekeningSaldo") - (amount * value));
            p.sendMessage(Aux.aux(p, "SDB.Klik.Opgenomen")
                    .replaceAll("<Bedrag>", (amount * value) + "").replaceAll("<Rekeningtype>", "spaarrekening").replaceAll("<Rekening>", accountHolder.getName()));
            // What does not fit in the inventory falls at the player's feet.
            for (ItemStack teVeel : p.getInventory().addItem(stack).values()) {
                p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
            }
            aUX.aux(p, accountHolder);
        } else {
            p.sendMessage(Aux.aux(p, "SDB.Klik.NietGenoegGeld"));
        }
    }
}
