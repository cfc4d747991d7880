package nl.CalvoDor.MinetopiaSDB.safetybox;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.playerdata.PlayerInfo;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	static WorldConfig worlds = WorldConfig.getInstance();
	PlayerFile dataManager = PlayerFile.getInstance();	
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		// Chat in unlisted worlds keeps the server's default format.
		if(!worlds.getConfig().contains(p.getWorld().getName())) return;
		// %2$s is the chat message itself
		if(!p.hasPermission("MinetopiaSDB.chat")) {
			// The format supplies only %2$s, so the sender's name shows only through the <Naam>
			// placeholder.
			e.setFormat(getPlayerChatFormat(p) + "%2$s");
		} else {
			e.setFormat(getStaffChatFormat(p) + "%2$s");
		}
		
	}
	
	public String getPlayerChatFormat(Player p) {
		String vv = SDB.plugin.getConfig().getString("Chat.SpelerChat");
		
		// Placeholders are filled first and "&" becomes "§" last, so an "&" inside a filled value,
		// such as a career, also becomes a color code. A "%" in a career is doubled, because the
		// result is a chat format.
		vv = vv.replaceAll("<Naam>", p.getName());
		vv = vv.replaceAll("<Level>", PlayerInfo.getLevel(p));
		vv = vv.replaceAll("<Kleur>", "§" + PlayerInfo.getCityColor(p));
		vv = vv.replaceAll("<Baan>", PlayerInfo.getCareer(p).replace("%", "%%"));
		vv = vv.replaceAll("<WereldKleur>", PlayerInfo.getWorldColor(p));
		vv = vv.replaceAll("<Fitheid>", PlayerInfo.getFitness(p));
		vv = vv.replaceAll("&", "§");
		
		return vv;
		
	}
	
	public String getStaffChatFormat(Player p) {
		String vv = SDB.plugin.getConfig().getString("Chat.StaffChat");
		
		vv = vv.replaceAll("<Naam>", p.getName());
		vv = vv.replaceAll("<Level>", PlayerInfo.getLevel(p));
		vv = vv.replaceAll("<Kleur>", "§" +  PlayerInfo.getCityColor(p));
		vv = vv.replaceAll("<Baan>", PlayerInfo.getCareer(p).replace("%", "%%"));
		vv = vv.replaceAll("<WereldKleur>", PlayerInfo.getWorldColor(p));
		vv = vv.replaceAll("<Fitheid>", PlayerInfo.getFitness(p));
		vv = vv.replaceAll("&", "§");
		
		return vv;
		
	}

}
