/*
 * Two listeners react to every item a player eats and keep Food and Fitheid counters per player
 * UUID in the SDB.Spelers data. onFoodLevelChange adds Food by item type, then trades each full 50
 * Food for 1 Fitheid through hasGenoeg; a golden carrot instead raises Fitheid by 10 through
 * setFit. vit adds Fitheid for items with certain display names. Each change is saved at once, and
 * every Fitheid change reloads the scoreboard.
 */
package nl.CalvoDor.MinetopiaSDB.Fitheid;

import nl.CalvoDor.MinetopiaSDB.Check.FitheidControll;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class Fitheid implements Listener {
		
	@EventHandler
	public void onFoodLevelChange(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
		// isSimilar ignores amount but compares meta, so a renamed item such as a Vitamine matches
		// no group here and takes the 15 Food from the else, on top of vit's bonus.
		if(e.getItem().isSimilar(new ItemStack(Material.GOLDEN_CARROT))) {
			// Fitheid 130 still qualifies and rises to 140; from 131 up a golden carrot changes
			// nothing, not even Food.
			if(SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 130) {
			setFit(p,10);
			}
		} else if(e.getItem().isSimilar(new ItemStack(Material.ROTTEN_FLESH))) {
			setFood(p, 500);
			// The loop ends because each hasGenoeg call takes 50 off Food: from 0, rotten flesh
			// gives 500 Food and ten passes leave Food 0 and Fitheid 10 higher.
			while(SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") >= 50) {
				hasGenoeg(p);
			}
		} else if(e.getItem().isSimilar(new ItemStack(Material.GRILLED_PORK)) || 
				e.getItem().isSimilar(new ItemStack(Material.COOKED_BEEF)) || 
				e.getItem().isSimilar(new ItemStack(Material.COOKED_MUTTON)) || 
				e.getItem().isSimilar(new ItemStack(Material.COOKED_FISH, 1))) {
			// Example: Food 40 plus 17 is 57, so one pass leaves Food 7 and Fitheid up by 1.
			setFood(p,17);
			while(SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") >= 50) {
				hasGenoeg(p);
			}
		// One chain: each item gets the amount of the first group it is in (cooked fish the 17
		// above), and every item in no group gets 15 Food from the else.
		} else if(e.getItem().isSimilar(new ItemStack(Material.BAKED_POTATO)) ||
				e.getItem().isSimilar(new ItemStack(Material.COOKED_CHICKEN)) ||
				e.getItem().isSimilar(new ItemStack(Material.COOKED_RABBIT)) || 
				e.getItem().isSimilar(new ItemStack(Material.COOKED_RABBIT)) || 
				e.getItem().isSimilar(new ItemStack(Material.BREAD)) || 
				e.getItem().isSimilar(new ItemStack(Material.COOKED_FISH)) ||
				e.getItem().isSimilar(new ItemStack(Material.PUMPKIN_PIE))) {
			setFood(p,15);
			while(SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") >= 50) {
				hasGenoeg(p);
				}
			} else {
				setFood(p,15);
				while(SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") >= 50) {
					hasGenoeg(p);
				}
				
			}
	}							
							
	@EventHandler
	public void vit(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
		Integer fitheid = SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid");
					// The whole display name is compared ignoring case, so a name with colour
					// codes does not match, and a null name takes no branch.
					if(e.getItem().getItemMeta().getDisplayName() != null && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("Vitamine A")) {
						p.sendMessage("§2Je hebt zojuist vitamine ingenomen! Je voelt je nu een stuk fitter!");
						// Vitamine bonuses are A 5, B 10, C 20, D 35 and Drakenvlees 15, with no
						// upper limit checked here.
						SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", fitheid + 5);
						SDB.Spelers.savePlayerData();
						ScoreBoard.LaadBoard(p);
					} else {
						if(e.getItem().getItemMeta().getDisplayName() != null && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("Vitamine B")) {
							p.sendMessage("§2Je hebt zojuist vitamine ingenomen! Je voelt je nu een stuk fitter!");
							SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", fitheid + 10);
							SDB.Spelers.savePlayerData();
							ScoreBoard.LaadBoard(p);
						} else if (e.getItem().getItemMeta().getDisplayName() != null && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("Vitamine C")) {
							p.sendMessage("§2Je hebt zojuist vitamine ingenomen! Je voelt je nu een stuk fitter!");
							SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", fitheid + 20);
							SDB.Spelers.savePlayerData();
							ScoreBoard.LaadBoard(p);
						} else if (e.getItem().getItemMeta().getDisplayName() != null && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("Vitamine D")) {
							p.sendMessage("§2Je hebt zojuist vitamine ingenomen! Je voelt je nu een stuk fitter!");
							SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", fitheid + 35);
							SDB.Spelers.savePlayerData();
							ScoreBoard.LaadBoard(p);
						} else if (e.getItem().getItemMeta().getDisplayName() != null && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("Drakenvlees")) {
							p.sendMessage("§4Je hebt zojuist drakenvlees ingenomen! Je voelt je nu een stuk fitter!");
							SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", fitheid + 15);
							SDB.Spelers.savePlayerData();
							ScoreBoard.LaadBoard(p);
						}
	}
	}
	
	/**
	 * Fitheid is read before Food is written; both go to the same data and are saved together
	 * before the scoreboard and FitheidControl run.
	 */
	public void hasGenoeg(Player p) {		
		Integer fitheid = SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid");
		SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Food", SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") - 50);
		SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", fitheid + 1);
		SDB.Spelers.savePlayerData();
		ScoreBoard.LaadBoard(p);
		FitheidControll.FitheidControl(p);
	}
	
	/**
	 * Only adds and saves; the scoreboard is reloaded by the hasGenoeg calls that follow when Food
	 * reaches 50.
	 */
	public void setFood(Player p, Integer f) {
		SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Food",SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") + f);
		SDB.Spelers.savePlayerData();
	}
	
	public void setFit(Player p, Integer f) {
		
		SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid",SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") + f);
		SDB.Spelers.savePlayerData();
		ScoreBoard.LaadBoard(p);
		FitheidControll.FitheidControl(p);
	}
}
