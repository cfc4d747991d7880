/*
 * Routes each chat message through a chain of stages. The first two are a pending item name or
 * lore edit and admin chat with the "=:" prefix, and both cancel the event and return. Next come a
 * pending stock-market value, then, only in worlds in the config section, pin chat, anti-spam,
 * caps and swear-word filters, name highlighting and chat spy. Pending actions sit in maps keyed
 * by player UUID and are removed here once used. `lastMessages` holds each non-staff player's last
 * text for the repeat check.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.md_5.bungee.api.ChatColor;

import nl.CalvoDor.MinetopiaSDB.API.Aux;
import nl.CalvoDor.MinetopiaSDB.Aux.AuX;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.aUx.aUx.auX;
import nl.CalvoDor.MinetopiaSDB.con.aux;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import wouter.is.cool.aux.Con;

public class Chat implements Listener {
	static Con config = Con.aux();
	
	public static List<String> swearWords = new ArrayList<String>();
	// Chat events of several players can run at once, each on its own thread.
	public static ConcurrentHashMap<UUID, String> lastMessages = new ConcurrentHashMap<UUID, String>();
	
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void onAsyncChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		// An entry means the next message is item text: kind `Aux_3` sets the display name, and
		// kind `aux_3` sets the lore with each "%newline%" starting a new line, so "A%newline%B"
		// gives two lines; the entry is used once.
		if (auX.aux_3.containsKey(p.getUniqueId())) {
			if (auX.aux_3.get(p.getUniqueId()).aux() == auX.aux.Aux_3) {				
				ItemStack armor = auX.aux_3.get(p.getUniqueId()).Aux();
				ItemMeta armorm = armor.getItemMeta();
				armorm.setDisplayName(auX.aux(e.getMessage()));
				armor.setItemMeta(armorm);
				auX.aux(p, armor);
				
				auX.aux_3.remove(p.getUniqueId());
			} else
				if (auX.aux_3.get(p.getUniqueId()).aux() == auX.aux.aux_3) {
					ItemStack armor = auX.aux_3.get(p.getUniqueId()).Aux();
					ItemMeta armorm = armor.getItemMeta();
					armorm.setLore(Arrays.asList(auX.aux(e.getMessage()).split("%newline%")));
					armor.setItemMeta(armorm);
					auX.aux(p, armor);
						
					auX.aux_3.remove(p.getUniqueId());					
					
				}
			
			// Cancelled even when the kind matches neither branch, so the text never reaches
			// public chat; in that case the entry stays.
			e.setCancelled(true);		
			return;
		}
		
		// /adminchat
		if (Aux.Aux(p) && e.getMessage().startsWith("=:")) { // Admin chat
			e.setCancelled(true); // Bericht niet zichtbaar
			Aux.aux(p, e.getMessage());	
			return;
		}
		// </adminchat>
		
		if (aux.Aux()) return;
		
		// Stockmarket waarde aanpassen
		if (me.aux.aux.Aux.aux.aux.keySet().contains(p.getUniqueId())) {
			// WORLD..SDBSPLIT..SECTION
			String world = me.aux.aux.Aux.aux.aux.get(p.getUniqueId()).split("..SDBSPLIT..")[0];
			// The stored value holds the world at index 0 and the section at index 1, around
			// "..SDBSPLIT..".
			String section = me.aux.aux.Aux.aux.aux.get(p.getUniqueId()).split("..SDBSPLIT..")[1];
						
			e.setCancelled(true);
			
			int waarde = 0;
			// Text that is not a whole integer, such as "12a", keeps the entry so the player can
			// retry; "250" removes it and is set under Werelden.<world>.<section>.
			try {
				waarde = Integer.parseInt(e.getMessage());
			} catch (Exception ex) {
				p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "Lening.GeenNummer")); return;
			}
			
			me.aux.aux.Aux.aux.aux.remove(p.getUniqueId());			
			SDB.COn.Aux().set("Werelden."+world+"."+section, waarde);
			SDB.COn.aUx();
			// This branch does not return, so the cancelled message still passes through the
			// stages below.
			p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "StockmarketCMD.Aangepast").replaceAll("<Section>", section+"("+world+")").replaceAll("<Waarde>", String.valueOf(waarde)));			
		}
		
		// Staten chat
		if (config.Aux().contains(p.getWorld().getName())) {
			// /pin
			if (me.wouter.AUx.Aux.aux(e.getPlayer())) {
				// A message containing "accept" or "annule" acts on every pin with the player on
				// either side. The `Aux()` side cancels or, in state `AUx`, passes the pin to
				// `Aux.aux(pin)`; from the `aux()` side, any such message removes its own entry.
				if (e.getMessage().contains("accept") || e.getMessage().contains("annule")) {
					e.setCancelled(true);
					HashMap<UUID, me.wouter.AUx.aux> pins = me.wouter.AUx.Aux.aux_3;
					// A copy is gone through, because a cancelled pin is removed from the map.
					for (me.wouter.AUx.aux pin : new ArrayList<me.wouter.AUx.aux>(pins.values())) {
						if (pin.Aux().equals(p)) {
							if (e.getMessage().contains("annule")) {
								me.wouter.AUx.Aux.aux_3.remove(pin.aux().getUniqueId());
								p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "PinCMD.Geannuleerd"));
							} else {
								if (pin.auX() == me.wouter.AUx.aux.aux_2.AUx) {
									me.wouter.AUx.Aux.aux(pin);
								}
							}
						} else if (pin.aux().equals(p)) {
							me.wouter.AUx.Aux.aux_3.remove(p.getUniqueId());
							p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "PinCMD.Geannuleerd"));
						}
					}
				} else if (me.wouter.AUx.Aux.aux_3.keySet().contains(p.getUniqueId()) && me.wouter.AUx.Aux.aux_3.get(p.getUniqueId()).auX() == me.wouter.AUx.aux.aux_2.aux) {
					e.setCancelled(true);
					me.wouter.AUx.aux pin = me.wouter.AUx.Aux.aux_3.get(p.getUniqueId());
					if (AuX.aux(p, AuX.aux.aux_3).contains(e.getMessage())) {
						pin.aux(me.wouter.AUx.aux.aux_2.Aux);
						pin.aux(e.getMessage());
						p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "PinCMD.Aangemaakt"));
					} else {
						p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "PinCMD.GeenGeldigeRekeningen"));
					}
				} else {
					p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "PinCMD.InRekChatNoOptions"));
					e.setCancelled(true);
				}
			}
			
			// A message passes when there is no stored last message, when it differs ignoring
			// case, or when anti-spam is off; "Hoi" right after "hoi" goes to the else branch.
			if (!lastMessages.containsKey(p.getUniqueId()) || !lastMessages.get(p.getUniqueId()).equalsIgnoreCase(e.getMessage()) || !SDB.plugin.getConfig().getBoolean("Chat.AntiSpamEnabled")) {
			
				// In Bukkit's chat format `%2$s` is the message, so the line is the prefix from
				// `Aux.aux(p)` followed by the text.
				e.setFormat(Aux.aux(p)+"%2$s");
				
				if (lastMessages.containsKey(p.getUniqueId())) lastMessages.remove(p.getUniqueId());
				// Each filter below works on what the filters before it left, e.g. caps lowered and
				// then every swear word starred, and mentioned players get this text too.
				String gefilterd = e.getMessage();
				
				// Staff skip every filter and are never stored in `lastMessages`, so their repeats
				// are not blocked by the check above.
				if (!p.hasPermission("minetopiasdb.staff")) {
					
					lastMessages.put(p.getUniqueId(), e.getMessage());
					
					// Anti Caps
					if (e.getMessage().length() >= 6) {
						
						if (SDB.plugin.getConfig().getBoolean("Chat.AntiCapsEnabled")) {
							
							char[] arr = e.getMessage().toCharArray();
							int count = 0;
							for (int i = 0; i < arr.length; i++)
							{
							boolean upperCase = Character.isUpperCase(arr[i]);
							if (upperCase)
							count++; 
							}
							
							// Capitals are counted against non-space characters, and only a share
							// above 60 fails: "HELLO World" is 6 of 10, exactly 60, and passes,
							// while "HELLO WOrld" is 7 of 10 and is lowercased.
							if (((count * 1.0d / e.getMessage().replace(" ", "").length() * 1.0d) * 100) > 60) {
								p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "NoCaps"));
								try {
									gefilterd = gefilterd.toLowerCase();
									e.setFormat(Aux.aux(p)+gefilterd);
								} catch (Exception ignrd) {
									e.setCancelled(true);
								}
								
							}
						}
						
					} 
					
					for (String s : swearWords) {				
						// The entry "kk" is only matched when a space follows it in the message.
						if (s.equals("kk")) {
							s = "kk ";
						}
						// Matching runs on the lowercased original message. Each hit alerts
						// opted-in staff other than the sender, logs the alert without colours,
						// stars the word and sends NoSwear.
						if (e.getMessage().toLowerCase().contains(s)) {
							
							for (Player targ : Bukkit.getOnlinePlayers()) {
								if (SDB.plugin.getConfig().getBoolean("Chat.ScheldwoordStaffAlert") && targ.hasPermission("minetopiasdb.scheldwoordalert") && !targ.getName().equals(p.getName())) {
									targ.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(targ, "Chat.ScheldAlert")
											.replaceAll("<Speler>", p.getName())
											.replace("<Bericht>", e.getMessage()));
								}
							}
							
							SDB.plugin.getLogger().info(ChatColor.stripColor(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(null, "Chat.ScheldAlert")
									.replaceAll("<Speler>", p.getName())
									.replace("<Bericht>", e.getMessage())));
							
							try {
								// `(?i)` ignores case and works on the already filtered text, so
								// "KK zeg" with "kk " becomes "***zeg".
								gefilterd = gefilterd.replaceAll("(?i)"+s, "***");
								e.setFormat(Aux.aux(p)+gefilterd);
							} catch (Exception ignrd) {
								e.setCancelled(true);
						}
								
								p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "NoSwear"));
							}
						}
					
					
				}
				
				
				// `naamBevat` collects mentioned players for chat spy, and `Aux.aux(p, e)` runs
				// before the mention pass.
				ArrayList<Player> naamBevat = new ArrayList<Player>();
				Aux.aux(p, e);
				
				// A recipient whose name is in the message is taken out of the broadcast and gets
				// the filtered text directly with the name highlighted. This only happens with
				// more than one recipient and while the event is not cancelled.
				if (e.getRecipients().size() > 1 && !e.isCancelled()) {
					Iterator<Player> iterator = e.getRecipients().iterator();
					while (iterator.hasNext()) {
						Player rsc = iterator.next();
						if (e.getMessage().contains(rsc.getName())) {
							iterator.remove();
							// After the name the text returns to "§7" when `auX.Con(p)` contains
							// "§8§k", otherwise to the colour from `auX.aUx(p)` with "&" turned
							// into "§".
							if (nl.CalvoDor.MinetopiaSDB.API.auX.Con(p).contains("§8§k")) {
								rsc.sendMessage(Aux.aux(p)+gefilterd
								.replaceAll(rsc.getName(), "§a"+rsc.getName()+"§7"));
							} else {
								rsc.sendMessage(Aux.aux(p)+gefilterd
								.replaceAll(rsc.getName(), "§a"+rsc.getName()+"§"+nl.CalvoDor.MinetopiaSDB.API.auX.aUx((OfflinePlayer) p).replaceAll("&", "§")));
							}
							e.getRecipients().remove(rsc);
							naamBevat.add(rsc);
						}
					}
				}
				
				
				// When chat spy is on, `Aux.aux(p, splr, e, naamBevat)` is called once for each
				// online player.
				if (SDB.plugin.getConfig().getBoolean("ChatSpy.Enabled")) {
					for (Player splr : Bukkit.getOnlinePlayers()) {
						Aux.aux(p, splr, e, naamBevat);
					}
				}
			
			} else {
				// A blocked repeat is cancelled with NoSpam for non-staff; for staff the event is
				// left as it is.
				if (!p.hasPermission("minetopiasdb.staff")) {
					p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "NoSpam"));
					e.setCancelled(true);				
				} 		
					
					
				
				
			}
		}
	}
}
