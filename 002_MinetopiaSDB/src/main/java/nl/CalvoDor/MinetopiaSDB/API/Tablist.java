/*
 * Sends a two-line title to a player, sets which players they can see, and restores a player's
 * movement and scoreboard. `update` is the entry point: it can send the title, can apply per-world
 * visibility depending on config, and then always calls `aux.aux(p)`. `sendTitle` depends on
 * `replaceWorld`, which fills in the world placeholders before `&` is turned into `§`.
 */
package nl.CalvoDor.MinetopiaSDB.API;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import nl.CalvoDor.MinetopiaSDB.Events.Move;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.Scoreboard.ScoreboardManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Tablist {
    /**
     * The `title` flag only decides whether the two `Title.Regel1`/`Regel2` lines are fetched and
     * passed on; `sendTitle` still checks `Title.Enabled` itself.
     */
    public static void update(Player p, boolean title) {
        if(title){
            String text_1 = nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("Title.Regel1");
            String text_2 = nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("Title.Regel2");
            sendTitle(p, text_1, text_2);
        }
        if(SDB.plugin.getConfig().getBoolean("Tablist.PerWereld")){
            showSameWorldOnly(p);
        }
        aux.aux(p);
    }

    public static void reset(Player p){
        // 0.2f is Bukkit's default walk speed, so this undoes any changed speed.
        p.setWalkSpeed(0.2f);
        p.removePotionEffect(PotionEffectType.JUMP);
        ScoreboardManager.getInstance().removeBoard(p);
    }

    // Only players in the same world can see each other
    public static void showSameWorldOnly(Player p){
        for (Player players : Bukkit.getServer().getOnlinePlayers()) {
            // Visibility is set in both directions, and the `canSee` checks skip hide/show calls
            // that would change nothing.
            if (p.getWorld() != players.getWorld()) {
                if(p.canSee(players)){
                    p.hidePlayer(players);
                }
                if(players.canSee(p)){
                    players.hidePlayer(p);
                }
            } else {
                if(!players.canSee(p)){ players.showPlayer(p); }
                if(!p.canSee(players)){ p.showPlayer(players); }
            }
        }
    }

    public static void sendTitle(Player p, String text1, String text2){
        if (SDB.plugin.getConfig().getBoolean("Title.Enabled")) {
            p.sendTitle(replaceWorld(p, text1).replaceAll("&", "§"), replaceWorld(p, text2).replaceAll("&", "§"));
        }
    }

    public static String replaceWorld(Player p, String s){
        Boolean contains = false;
        String regio = null;
        // The loop stops at the first region for which `aUx.aux` is true; with no match, the
        // world's `<world>.Wereld` config value is used.
        for(ProtectedRegion region : Move.getRegionsAt(p.getLocation())){
            if(me.wouter.AuX.aUx.aux(region.getId())){
                contains = true;
                regio = region.getId();
                break;
            }
        }
        if(contains){
            // The name comes from the region that matched, not from whichever region comes first.
            return s.replaceAll("<Wereldkleur>", auX.aUx(p)).replaceAll("<Wereld>", me.wouter.AuX.aUx.AUx(regio).toUpperCase());
        } else {
            return s.replaceAll("<Wereldkleur>", auX.aUx(p)).replaceAll("<Wereld>", SDB.aux_3.Aux().getString(p.getWorld().getName()+".Wereld").toUpperCase());
        }
    }
}
