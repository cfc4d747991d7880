package nl.CalvoDor.MinetopiaSDB.Events;

import nl.CalvoDor.MinetopiaSDB.Bank.SafetyDeposit;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClick implements Listener{

	/**
	 * A deposit takes Amount items named ItemName of material M from p and credits InvHolder with
	 * Waarde per item that was taken. When heleStapel is false, only one item is moved. For
	 * example, Waarde 100 and Amount 5 credit 500, or 100 when heleStapel is false.
	 */
	public static void Storten(Player p, Player InvHolder, Material M, int Amount, int Waarde, String ItemName, Boolean heleStapel){
		   if (!heleStapel){
		        Amount = 1;
		   }
          ItemStack ITRemove = new ItemStack(M, Amount);
		    ItemMeta ITRemovemeta = ITRemove.getItemMeta();
		    ITRemovemeta.setDisplayName(ItemName);
		    ITRemove.setItemMeta(ITRemovemeta);
          for (ItemStack nietGevonden : p.getInventory().removeItem(ITRemove).values()){
		        Amount -= nietGevonden.getAmount();
          }
          p.sendMessage("§3Je hebt§b €" + " " + Waarde*Amount + " §3gestort op jouw safety deposit box.");
		   SDB.econ.depositPlayer(InvHolder, Waarde*Amount);
		   ScoreBoard.LaadBoard(InvHolder);
		   SafetyDeposit.geld(p, InvHolder);
	}
	public static void Opnemen(Player p, Player InvHolder, Material M, int Amount, int Waarde, Boolean heleStapel){
		   if (!heleStapel){
		       Amount = 1;
		   }
		   ItemStack ITRemove = new ItemStack(M, Amount);
		   // The withdrawal happens only when the balance covers the full Waarde*Amount. Otherwise
		   // neither money nor items change.
		   if (SDB.econ.getBalance(InvHolder) >= Waarde*Amount){
			      SDB.econ.withdrawPlayer(InvHolder, Waarde*Amount);
			      p.sendMessage("§3Je hebt §b€" + " " + Waarde*Amount + " §3opgenomen van jouw safety deposit box.");
			      // What does not fit in the inventory falls at the player's feet.
			      for (ItemStack teVeel : p.getInventory().addItem(ITRemove).values()){
			         p.getWorld().dropItemNaturally(p.getLocation(), teVeel);
			      }
				   // The sidebar and the deposit view are refreshed after each balance change so
				   // they show the new amount.
				   ScoreBoard.LaadBoard(InvHolder);
				   SafetyDeposit.geld(p, InvHolder);
		   }else {
			      p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen. Voor een lening kan je terecht bij een bankmedewerker.");
		   }
	}
}
