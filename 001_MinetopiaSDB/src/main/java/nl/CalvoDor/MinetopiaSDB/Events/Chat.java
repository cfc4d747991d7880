/*
 * Two handlers share the same chat event. onPlayerChat rewrites the format with the player's
 * placeholders and adds a full stop when no punctuation ends the message. chatdistance limits
 * recipients to players within Chat.Radius, or cancels the message when nobody is near. Both do
 * nothing outside worlds listed in WereldData. format builds the prefix from the Chat.Chat
 * template.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import java.util.List;

import nl.CalvoDor.MinetopiaSDB.API.Dingen;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener{

	static WereldData WereldD = WereldData.getInstance();
	PlayerData Spelers = PlayerData.getInstance();

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (!WereldD.getWereldData().contains(p.getWorld().getName())){
			return;
		}else if (!e.getMessage().endsWith(".") && !e.getMessage().endsWith("!") && !e.getMessage().endsWith("-") && !e.getMessage().endsWith("?") && !e.getMessage().endsWith(",")){
			e.setFormat(format(p) + "%2$s" + ".");
		}else {
			e.setFormat(format(p) + "%2$s");
		}
	}
	@EventHandler
	public void chatdistance (AsyncPlayerChatEvent e){
		List<Entity> nearby;
		Player p = e.getPlayer();
		// getNearbyEntities takes half-sizes, so a radius of 20 searches a 40×40×40 box around the
		// sender.
		nearby = p.getNearbyEntities(SDB.SDBPlug.getConfig().getInt("Chat.Radius"), SDB.SDBPlug.getConfig().getInt("Chat.Radius"), SDB.SDBPlug.getConfig().getInt("Chat.Radius"));
		if (!WereldD.getWereldData().contains(p.getWorld().getName())){
			return;
		}else if (!SDB.SDBPlug.getConfig().getBoolean("Chat.RadiusGebruiken")){
			return;
		}else if (nearby.isEmpty() || !nearby.toString().contains("Player")){
			// Chat.Message only decides whether the notice is sent; either way the message is
			// cancelled and echoed back to the sender alone.
			if (SDB.SDBPlug.getConfig().getBoolean("Chat.Message")){
				p.sendMessage(ChatColor.RED + "Er is niemand in de buurt.");
				e.setCancelled(true);
			}else if (!SDB.SDBPlug.getConfig().getBoolean("Chat.Message")){
				e.setCancelled(true);
				}
				p.sendMessage(format(p) + e.getMessage());
			}else {
				// Only the sender and players within the radius receive the message
				e.getRecipients().removeAll(Bukkit.getOnlinePlayers());
				e.getRecipients().add(p);
				// Non-player entities in range, such as mobs, are skipped.
				for (int i = 0; i < nearby.size(); i++) {
					if (nearby.get(i).getType() == EntityType.PLAYER){
						e.getRecipients().add((Player)nearby.get(i));
				   }
				}
		}
	}

	/**
	 * Each placeholder in the Chat.Chat template is replaced with the player's value. & becomes §
	 * last, so & codes inside those values are converted as well.
	 */
	public String format(Player p){
		String opmaak = SDB.SDBPlug.getConfig().getString("Chat.Chat");
		opmaak = opmaak.replaceAll("<Naam>", p.getName());
		opmaak = opmaak.replaceAll("<Level>", Dingen.getLevel(p));
		// Kleur and Chatkleur values are bare colour codes, so the § is added here; the default
		// ChatKleur 7 becomes "§7".
		opmaak = opmaak.replaceAll("<Kleur>", "§" + Dingen.getKleur(p));
		opmaak = opmaak.replaceAll("<Baan>", Dingen.getPrefix(p));
		opmaak = opmaak.replaceAll("<WereldKleur>", Dingen.getWorldKleur(p));
		opmaak = opmaak.replaceAll("<Fitheid>", Dingen.getFitheid(p));
		opmaak = opmaak.replaceAll("<Chatkleur>", "§" + Dingen.getChatKleur(p));
		opmaak = opmaak.replaceAll("<Rank>", Dingen.getRank(p));
		opmaak = opmaak.replaceAll("&", "§");
		return opmaak;
	}

}
