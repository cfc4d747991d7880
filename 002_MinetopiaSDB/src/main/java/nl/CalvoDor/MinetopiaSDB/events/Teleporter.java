package nl.CalvoDor.MinetopiaSDB.Events;

import java.text.DecimalFormat;

import me.wouter.aUX.aux;

import nl.CalvoDor.MinetopiaSDB.Main.Aux;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Teleporter implements Listener {
	
	//-----------------------------------------------Sign Checkers-----------------------------------------------//
	
	@EventHandler
	public void onSignChange(SignChangeEvent e){
		if (e.getLine(0).equalsIgnoreCase("[Teleporter]")){
			e.setLine(0, Aux.aux("Teleporter.Bordje"));
			DecimalFormat df = new DecimalFormat("###");
			FileConfiguration tp = me.wouter.aUX.Aux.aUx().Aux();
			if (me.wouter.aUX.Aux.aUx().Aux().contains(e.getLine(1).toUpperCase())){
				e.setLine(1, e.getLine(1).toUpperCase());
				double x1 = me.wouter.aUX.Aux.aux(tp.getInt(e.getLine(1)+".X"), 0);
				double y1 = me.wouter.aUX.Aux.aux(tp.getInt(e.getLine(1)+".Y"), 0);
				double z1 = me.wouter.aUX.Aux.aux(tp.getInt(e.getLine(1)+".Z"), 0);			
				e.setLine(2, df.format(x1)+";"+df.format(y1)+";"+df.format(z1));
				e.setLine(3, me.wouter.aUX.Aux.aux(tp.getInt(e.getLine(1)+".Yaw"), 0) + ";"+me.wouter.aUX.Aux.aux(tp.getInt(e.getLine(1)+".Pitch"), 0));
				e.getPlayer().sendMessage(ChatColor.DARK_BLUE + "De sign is succesvol aangemaakt");
			} else {
				e.getPlayer().sendMessage(ChatColor.RED + "Error, Deze stad bestaat niet. Maak hem aan met /teleporter setspawn " + e.getLine(1));
				// breakNaturally removes the sign block and drops it as an item.
				e.getBlock().breakNaturally();
			}
		}
		else if(e.getLine(0).equalsIgnoreCase("[CoordTP]")){
			// split drops trailing empty parts, so "1;2;" counts as two parts and fails the
			// three-part check.
			if (Bukkit.getWorld(e.getLine(1)) != null && e.getLine(2).split(";").length == 3 && e.getLine(3).split(";").length == 2){
				// The trailing " §e " is what onPlayerInteract uses to tell CoordTP signs from
				// city signs.
				e.setLine(0, Aux.aux("Teleporter.Bordje") + " §e ");
				try{
					// The parsed values are discarded; parsing only rejects non-integers such as
					// "64.5".
					Integer.parseInt(e.getLine(2).split(";")[0]);
					Integer.parseInt(e.getLine(2).split(";")[1]);
					Integer.parseInt(e.getLine(2).split(";")[2]);
					Integer.parseInt(e.getLine(3).split(";")[0]);
					Integer.parseInt(e.getLine(3).split(";")[1]);
				}catch (Exception ex){
					e.getPlayer().sendMessage(ChatColor.RED + "Zo maak je geen CoordTP signs! Doe het zo:");
					e.getPlayer().sendMessage(ChatColor.RED + "[CoordTP]");
					e.getPlayer().sendMessage(ChatColor.RED + "<Wereld>");
					e.getPlayer().sendMessage(ChatColor.RED + "X;Y;Z");
					e.getPlayer().sendMessage(ChatColor.RED + "KOSTEN;ZONE");
					e.getBlock().breakNaturally();
					return;
				}
				e.getPlayer().sendMessage(ChatColor.DARK_BLUE + "De sign is succesvol aangemaakt");
			} else {
				e.getPlayer().sendMessage(ChatColor.RED + "Zo maak je geen CoordTP signs! Doe het zo:");
				e.getPlayer().sendMessage(ChatColor.RED + "[CoordTP]");
				e.getPlayer().sendMessage(ChatColor.RED + "<Wereld>");
				e.getPlayer().sendMessage(ChatColor.RED + "X;Y;Z");
				e.getPlayer().sendMessage(ChatColor.RED + "KOSTEN;ZONE");
				e.getBlock().breakNaturally();
				return;
			}
		}
	}
	
	//-----------------------------------------------Interact Listener-----------------------------------------------//
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		 Player p = e.getPlayer();
		 if(e.getAction() == Action.PHYSICAL){
			 if (e.getClickedBlock().getType() == Material.IRON_PLATE){
				 if (!me.wouter.aUX.Aux.Aux_3.contains(p)){
					// The sign is looked for at the player's X and Z, one block above the plate,
					// not at the plate's own X and Z.
					double y = e.getClickedBlock().getLocation().getY() + 1;
					Location l = new Location(p.getWorld(), p.getLocation().getX(), y, p.getLocation().getZ());
					if (l.getBlock().getType() == Material.WALL_SIGN){
						Sign s = (Sign) l.getBlock().getState();
						// The marker must match exactly, so a CoordTP marker with its suffix falls
						// through to the next branch.
						if (s.getLine(0).equals(Aux.aux("Teleporter.Bordje"))){
							me.wouter.aUX.Aux.aux(s.getLine(1).toUpperCase(), e.getPlayer());
						} else if(s.getLine(0).equals(Aux.aux("Teleporter.Bordje") + " §e ")){
							int zone = 0;
							int x;
							int y1;
							int z;
							int kosten;
							World w = null;
							try{
								w = Bukkit.getWorld(s.getLine(1));
								x = Integer.parseInt(s.getLine(2).split(";")[0]);
								y1 = Integer.parseInt(s.getLine(2).split(";")[1]);
								z = Integer.parseInt(s.getLine(2).split(";")[2]);
								kosten = Integer.parseInt(s.getLine(3).split(";")[0]);
								zone = Integer.parseInt(s.getLine(3).split(";")[1]);
							}catch (Exception ex){
								p.sendMessage(ChatColor.RED + "Er ging iets mis met de coordteleporters (V1-SNAP). Zie de console voor de error");
                                ex.printStackTrace();
								return;
							}
							Location loc = new Location(w, x, y1, z);
							// Passes zone before kosten, the reverse of their order on the sign,
							// plus the world name in upper case.
							me.wouter.aUX.Aux.aux(p, loc, zone, kosten, loc.getWorld().getName().toUpperCase());
						}
					}
				}
			} else if (e.getClickedBlock().getType().equals(Material.GOLD_PLATE)){
				if (e.getClickedBlock().getRelative(BlockFace.DOWN).getType().equals(Material.IRON_BLOCK)){
				aux.aux(p, e);
				}
			}
		 }
		
	}
}
