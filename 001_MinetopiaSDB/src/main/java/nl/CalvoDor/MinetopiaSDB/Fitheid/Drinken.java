/*
 * Limits potion drinking in listed worlds with a per-player cooldown and turns repeated drinks
 * into fitness. The first potion puts the player's name on an in-memory list and schedules its
 * removal, and potions drunk while the name is listed are cancelled with a message. Each allowed
 * drink raises the stored Drinken counter by one. A drink made while the counter is exactly 40
 * instead resets it to 0 and adds one fitness, unless fitness is exactly 140.
 */
package nl.CalvoDor.MinetopiaSDB.Fitheid;

import java.util.ArrayList;
import java.util.List;

import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class Drinken implements Listener{
	
	/**
	 * Names of players currently on cooldown, kept only in memory and emptied by the scheduled
	 * tasks.
	 */
	private List<String> gedronken = new ArrayList<String>();

	@EventHandler
	public void drinken(final PlayerItemConsumeEvent e){
	
	    if(SDB.WereldD.getWereldData().contains(e.getPlayer().getWorld().getName())){
			int dorst = SDB.Spelers.getPlayerData().getInt(e.getPlayer().getUniqueId() + ".Drinken");
			int fitheid = SDB.Spelers.getPlayerData().getInt(e.getPlayer().getUniqueId() + ".Fitheid");
			
			if(e.getItem().getType() == Material.POTION){
				if(!gedronken.contains(e.getPlayer().getName())){
				gedronken.add(e.getPlayer().getName());
				e.getPlayer().sendMessage(SDB.SDBPlug.getConfig().getString("Messages.Water").replace("&", "§"));
				
				// 12000 ticks is ten minutes at the normal 20 ticks per second.
				Bukkit.getScheduler().runTaskLater(SDB.SDBPlug, new Runnable(){
					@Override
					public void run() {
						if(gedronken.contains(e.getPlayer().getName())){
							gedronken.remove(e.getPlayer().getName());
						}
					}
				}, 12000L);
					
					// Starting from 0, forty drinks reach 40 and the forty-first gives the fitness
					// point.
					if(SDB.Spelers.getPlayerData().getInt(e.getPlayer().getUniqueId() + ".Drinken") == 40){
						SDB.Spelers.getPlayerData().set(e.getPlayer().getUniqueId() + ".Drinken", dorst - 40);
						SDB.Spelers.savePlayerData();
							if(SDB.Spelers.getPlayerData().getInt(e.getPlayer().getUniqueId() + ".Fitheid") == 140){
								SDB.Spelers.getPlayerData().set(e.getPlayer().getUniqueId() + ".Fitheid", fitheid);
								SDB.Spelers.savePlayerData();
							} else {
								SDB.Spelers.getPlayerData().set(e.getPlayer().getUniqueId() + ".Fitheid", fitheid + 1);
								SDB.Spelers.savePlayerData();
								ScoreBoard.LaadBoard(e.getPlayer());
							}
					} else {
						SDB.Spelers.getPlayerData().set(e.getPlayer().getUniqueId() + ".Drinken", dorst + 1);
						SDB.Spelers.savePlayerData();
					}
				}else{
					e.getPlayer().sendMessage(SDB.SDBPlug.getConfig().getString("Messages.GenoegGedronken")
							.replace("&", "§"));
					e.setCancelled(true);
				}
			}
		}
	}
}
