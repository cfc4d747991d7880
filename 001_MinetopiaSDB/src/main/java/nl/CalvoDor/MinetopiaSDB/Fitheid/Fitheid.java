/*
 * Turns eaten items into stored fitness and a food counter, reading the item through itemInDeHand.
 * Named rabbit stews and a few plain items add fitness through setFit. Every consumed item then
 * adds 15 to Food, and four cooked meats add a further 17. Whenever Food reaches 50, hasGenoeg
 * trades each 50 for one fitness point, and the loops repeat until Food is below 50. Unlike the
 * other listeners, this one makes no world check.
 */
package nl.CalvoDor.MinetopiaSDB.Fitheid;

import nl.CalvoDor.MinetopiaSDB.Check.FitheidControll;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class Fitheid implements Listener{

	@EventHandler
	public void onFoodLevelChange(final PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();

		//Check voor speciale items
		if (itemInDeHand(p).getType() == Material.RABBIT_STEW && itemInDeHand(p).getItemMeta().getDisplayName() != null) {

			// Each vitamin threshold plus its bonus tops out at 140: 130+10, 125+15 and 120+20.
			if (itemInDeHand(p).getItemMeta().getDisplayName().contains("Vitamine A")) {

				//Doen is als je NIET boven 130 zit
				if (SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 130) {
					setFit(p, 10);
				}

			//Check voor speciale items
			} else if (itemInDeHand(p).getItemMeta().getDisplayName().contains("Vitamine B")) {

				//Doen is als je NIET boven 125 zit
				if (SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 125) {
					setFit(p, 15);
				}
			} else if (itemInDeHand(p).getItemMeta().getDisplayName().contains("Vitamine C")) {

				//Doen is als je NIET boven 120 zit
				if (SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 120) {
					setFit(p, 20);
				}

			} else if (itemInDeHand(p).getItemMeta().getDisplayName().contains("Fitheidboost")) {
				// The boost has no threshold, so 130 becomes 170 before FitheidControl runs.
				setFit(p, 40);
			}
		}

		// Golden carrots and rotten flesh (Drakenvlees too, which is rotten flesh named "§fDrakenvlees")
		// give +10 fitness, with the same 130 threshold and therefore a maximum of 140.
		if (itemInDeHand(p).isSimilar(new ItemStack(Material.GOLDEN_CARROT)) && SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 130) {
			setFit(p, 10);
		}
		if (itemInDeHand(p).getType() == Material.ROTTEN_FLESH && SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 130) {
			setFit(p, 10);
		}
		// isSimilar ignores stack size but compares data and meta, so a renamed steak does not
		// match.
		if(itemInDeHand(p).isSimilar(new ItemStack(Material.GRILLED_PORK)) || itemInDeHand(p).isSimilar(new ItemStack(Material.COOKED_BEEF)) ||
				itemInDeHand(p).isSimilar(new ItemStack(Material.COOKED_MUTTON)) || itemInDeHand(p).isSimilar(new ItemStack(Material.COOKED_FISH, 1))){

			setFood(p, 17);
			while(SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") >= 50){
				hasGenoeg(p);
			}
		}
		// This branch and the fall-through both add 15, so every item gets the same base food,
		// potions included; only the early return differs. A cooked fish gets its +17 above, fails
		// this test because it is listed, and takes the final +15.
		if (!itemInDeHand(p).isSimilar(new ItemStack(Material.BAKED_POTATO)) && !itemInDeHand(p).isSimilar(new ItemStack(Material.COOKED_CHICKEN)) &&
				!itemInDeHand(p).isSimilar(new ItemStack(Material.COOKED_RABBIT)) && !itemInDeHand(p).isSimilar(new ItemStack(Material.COOKED_RABBIT)) &&
				!itemInDeHand(p).isSimilar(new ItemStack(Material.BREAD)) && !itemInDeHand(p).isSimilar(new ItemStack(Material.COOKED_FISH)) &&
				!itemInDeHand(p).isSimilar(new ItemStack(Material.PUMPKIN_PIE))) {

			setFood(p, 15);
			while(SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") >= 50){
				hasGenoeg(p);
			}
			return;
		}

		setFood(p, 15);
		while(SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") >= 50){
			hasGenoeg(p);
		}
	}

	/**
	 * Takes 50 from Food and adds one fitness, then saves and refreshes; callers loop on it. For
	 * example, Food 40 plus a steak's 17 is 57; one call leaves 7 and adds one fitness, and the
	 * common +15 then gives 22.
	 */
	public void hasGenoeg(Player p){
		int fitheid = SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid");
		SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Food", SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") - 50);
		SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", fitheid + 1);
		SDB.Spelers.savePlayerData();
		ScoreBoard.LaadBoard(p);
		FitheidControll.FitheidControl(p);
	}


	//Item in de hand, afhankelijk van de serverversie
	@SuppressWarnings("deprecation")
	public static ItemStack itemInDeHand(Player p){
		// The server implementation's package name contains its version, so a 1.8 server uses the
		// older single-hand getter.
		boolean mc18 = Bukkit.getServer().getClass().getPackage().getName().contains("1_8");
		if(mc18){
			return p.getInventory().getItemInHand();
		}
		return p.getInventory().getItemInMainHand();
	}

	public void setFood(Player p, Integer f){
		SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Food", SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Food") + f);
		SDB.Spelers.savePlayerData();
	}

	/**
	 * Saves before the board refresh and fitness check, so both read the new value.
	 */
	public void setFit(Player p, Integer f){
		SDB.Spelers.getPlayerData().set(p.getUniqueId() + ".Fitheid", SDB.Spelers.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") + f);
		SDB.Spelers.savePlayerData();
		ScoreBoard.LaadBoard(p);
		FitheidControll.FitheidControl(p);
	}
}
