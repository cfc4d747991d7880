/*
 * Reports a player's online time, read from player data as four separate counters under
 * "<uuid>.time.seconden", "minuten", "uren" and "dagen". The sender sees their own time, or with
 * two arguments the time of the online player named by the second one. The values are only read
 * here; getInt returns 0 for missing keys, so a player with nothing stored shows all zeros.
 */
package nl.CalvoDor.MinetopiaSDB.Commands;

import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeCMD implements CommandExecutor{

	/**
	 * Static, so every instance shares it; it is taken from the PlayerData singleton when the
	 * class loads.
	 */
	static PlayerData Spelers = PlayerData.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		 if(cmd.getName().equalsIgnoreCase("onlinetijd")) {
			 // Console senders get no reply at all.
			 if(sender instanceof Player) {
				if(args.length == 0) {
				
					Player p = (Player)sender;
					
					String sec = p.getUniqueId() + ".time" + ".seconden";
					String min = p.getUniqueId() + ".time" + ".minuten";
					String uren = p.getUniqueId() + ".time" + ".uren";
					String dagen = p.getUniqueId() + ".time" + ".dagen";
					
					int sec2 = Spelers.getPlayerData().getInt(sec);
					int min2 = Spelers.getPlayerData().getInt(min);
					int uren2 = Spelers.getPlayerData().getInt(uren);
					int dagen2 = Spelers.getPlayerData().getInt(dagen);
					
					ChatColor da = ChatColor.DARK_AQUA;
					ChatColor a = ChatColor.AQUA;

					// The counters are shown as stored, with no carrying between units.
					p.sendMessage(da+ "Jij bent momenteel " + a + dagen2 + da + " dagen, "
								+ a + uren2 + da + " uren, "
								+ a + min2 + da + " minuten, "
								+ a + sec2 + da + " seconden online geweest.");
					return true;
					
				}	
				else if(args.length == 2) {
					
					// The first argument is not read, so "/onlinetijd x Piet" looks up Piet; one
					// argument or three or more produce no message.
					Player p2 = Bukkit.getPlayer(args[1]);
					
					if(p2 == null) {
						sender.sendMessage(ChatColor.RED + "Deze speler is niet online.");
						return true;
						
					}
					else if(p2 != null) {
						String sec = p2.getUniqueId() + ".time" + ".seconden";
						String min = p2.getUniqueId() + ".time" + ".minuten";
						String uren = p2.getUniqueId() + ".time" + ".uren";
						String dagen = p2.getUniqueId() + ".time" + ".dagen";
						
						int sec2 = Spelers.getPlayerData().getInt(sec);
						int min2 = Spelers.getPlayerData().getInt(min);
						int uren2 = Spelers.getPlayerData().getInt(uren);
						int dagen2 = Spelers.getPlayerData().getInt(dagen);
						
						ChatColor da = ChatColor.DARK_AQUA;
						ChatColor a = ChatColor.AQUA;

						sender.sendMessage(da + "Speler " + a + p2.getName() + da + " is momenteel " +  a + dagen2 + da + " dagen, "
										+ a + uren2 + da + " uren, "
										+ a + min2 + da + " minuten, "
										+ a + sec2 + da + " seconden online geweest.");
						return true;						
						}					
					}
				}
			}
		
		return true;
	}
}
