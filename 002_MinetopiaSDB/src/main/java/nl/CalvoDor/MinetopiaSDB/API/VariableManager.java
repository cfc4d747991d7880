/*
 * Expands `<...>` placeholders in a text into values for one player, then turns `&` colour codes
 * into `§`. Most tokens carry the `type` string after the `<`, so one template can target a given
 * caller. `replace` runs in three stages: a block of general substitutions, a world block chosen
 * by whether the world name is a config key, and fallbacks for world tokens still left. The
 * helpers `now`, `getPrefix` and `getWorldTitle` supply the date/time, the chat prefix and the
 * world title.
 */
package nl.CalvoDor.MinetopiaSDB.API;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import nl.CalvoDor.MinetopiaSDB.Main.SDB;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

import wouter.is.cool.aux.Con;

public class VariableManager {
    /**
     * With `type` "Score", for example, the player name is only inserted for `<ScoreSpeler>`,
     * while `<Speler>` is left alone.
     */
    public static String replace(Player p, String s, String type){
        String text = s;
        // If any lookup here throws, the remaining substitutions in this block are skipped. The
        // text keeps what was already replaced, and the world stages below still run.
        try {
            text = text.replaceAll("<URL>", "minetopiasdb.nl");
            text = text.replaceAll("<Version>", SDB.plugin.getDescription().getVersion());
            SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy");
            text = text.replaceAll("<" + type + "Datum>", date.format(now()) + "");
            text = text.replaceAll("<" + type + "Fitheid>", auX.Aux((OfflinePlayer) p) + "");

            text = text.replaceAll("<" + type + "Speler>", p.getName());

            text = StringUtils.replace(text, "<" + type + "Euro>", "€");

            text = StringUtils.replace(text, "<" + type + "GrayCoin>", auX.cOn(p) + "");
            text = StringUtils.replace(text, "<" + type + "GrayCoins>", auX.cOn(p) + "");

            text = text.replaceAll("<" + type + "Rank>", auX.AUX(p));

            text = StringUtils.replace(text, "<" + type + "Temperatuur>", con.aux(p));

            text = StringUtils.replace(text, "<" + type + "Level>", auX.aux((OfflinePlayer) p) + "");

            text = StringUtils.replace(text, "<" + type + "Online>", Bukkit.getServer().getOnlinePlayers().size() + "");

            text = StringUtils.replace(text, "<" + type + "Prefix>", auX.aUX(p));

            text = StringUtils.replace(text, "<" + type + "Baan>", auX.aUX(p));

            // The code prepends `§` to the returned value, so it is expected to be a bare colour
            // character.
            text = StringUtils.replace(text, "<" + type + "Kleur>", "§" + auX.Con(p));
            text = StringUtils.replace(text, "<" + type + "Chatkleur>", "§" + auX.aUx((OfflinePlayer) p));

            text = StringUtils.replace(text, "<" + type + "Levelkleur>", AUx.aUx(p, "Levelkleur"));

            SimpleDateFormat date2 = new SimpleDateFormat("HH:mm");

            text = text.replaceAll("<" + type + "Tijd>", date2.format(now()) + "");

            text = text.replaceAll("<" + type + "Name>", p.getName());
            text = text.replaceAll("<" + type + "Displayname>", p.getDisplayName());

            text = text.replaceAll("<" + type + "Naam>", p.getName());
            text = text.replaceAll("<" + type + "Displaynaam>", p.getDisplayName());

            text = text.replaceAll("<" + type + "MaxFit>", SDB.plugin.getConfig().getString("Fitheid.Max"));

            text = text.replaceAll("<" + type + "PexPrefix>", getPrefix(p));

            text = text.replaceAll("<" + type + "PrisonCoins>", AUx.aUx(p, "PrisonCoins"));

            text = StringUtils.replace(text, "<Gradenteken>", "°");

            // With `#,###` the number is rounded to a whole number and grouped by thousands. Under
            // a locale that groups with commas, 1234567.8 becomes "1,234,568", and the comma swap
            // makes it "1.234.568".
            DecimalFormat geldFormat = new DecimalFormat("#,###");

            text = text.replaceAll("<" + type + "Geld>", geldFormat.format(SDB.economy.getBalance(p)).replaceAll(",", "."));
            // The `(int)` cast applies only to the economy balance; the three `Aux` amounts are
            // added to it before formatting.
            text = text.replaceAll("<" + type + "TotaalSaldo>", geldFormat.format((int) SDB.economy.getBalance(p) + nl.CalvoDor.MinetopiaSDB.Aux.Aux.aux(p) + nl.CalvoDor.MinetopiaSDB.Aux.Aux.Aux(p) + nl.CalvoDor.MinetopiaSDB.Aux.Aux.aUx(p)).replaceAll(",", "."));

            // The check uses the bare word, so the lookup is skipped whenever the text cannot
            // contain the token.
            if (text.contains("Spaarsaldo")) {
                text = StringUtils.replace(text, "<" + type + "Spaarsaldo>", geldFormat.format(nl.CalvoDor.MinetopiaSDB.Aux.Aux.aux(p)).replace(",", "."));
            }

            if (text.contains("Bedrijfsaldo")) {
                text = StringUtils.replace(text, "<" + type + "Bedrijfsaldo>", geldFormat.format(nl.CalvoDor.MinetopiaSDB.Aux.Aux.Aux(p)).replace(",", "."));
            }

            if (text.contains("Overheidsaldo")) {
                text = StringUtils.replace(text, "<" + type + "Overheidsaldo>", geldFormat.format(nl.CalvoDor.MinetopiaSDB.Aux.Aux.aUx(p)).replace(",", "."));
            }

            if (text.contains("Prive+Spaar")) {
                text = StringUtils.replace(text, "<" + type + "Prive+Spaar>", geldFormat.format(nl.CalvoDor.MinetopiaSDB.Aux.Aux.aux(p) + (int) SDB.economy.getBalance(p)).replace(",", "."));
            }

            if (text.contains("PlotWaarde")) {
                text = StringUtils.replace(text, "<" + type + "PlotWaarde>", me.wouter.AuX.aux.aux(p));
            }

            if (text.contains("Plotnaam")) {
                text = StringUtils.replace(text, "<" + type + "Plotnaam>", me.wouter.AuX.aux.Aux(p));
            }

            text = StringUtils.replace(text, "<" + type + "LeningsGeld>", geldFormat.format(AUx.aux(p, "Geleend")));

            text = StringUtils.replace(text, "<" + type + "PexRank>", getPrefix(p));

            // `Aux.Aux` gets the text after all built-in tokens, so it sees only what they left.
            text = Aux.Aux(p, text);
        }catch(Exception ex){
            ex.printStackTrace();
        }

        try {
            // `getKeys(false)` lists only top-level keys, so the world name must be a top-level
            // section in that config.
            if (SDB.aux_3.Aux().getKeys(false).contains(p.getWorld().getName())) {
                try {
                    // The empty catch means a failure here leaves the tokens in place, and the
                    // fallback below then fills them.
                    text = StringUtils.replace(text, "<" + type + "Wereld>", getWorldTitle(p));
                    text = StringUtils.replace(text, "<Wereldkleur>", auX.aUx(p));
                    text = StringUtils.replace(text, "<WereldKleur>", auX.aUx(p));
                    // `substring(1, 2)` takes the second character, e.g. "3" from "&3". It is
                    // passed to `aUx.auX` and given a new `&` prefix.
                    text = StringUtils.replace(text, "<TegenWereldKleur>", "&" + aUx.auX(auX.aUx(p).substring(1, 2)));
                } catch (Exception e) {
                }
            } else {
                text = StringUtils.replace(text, "<" + type + " Wereld>", p.getWorld().getName());
                // Worlds not in that config get fixed colours: `&3` for the world colour and `&b`
                // for the opposite one.
                text = StringUtils.replace(text, "<Wereldkleur>", "&3");
                text = StringUtils.replace(text, "<WereldKleur>", "&3");
                text = StringUtils.replace(text, "<TegenWereldKleur>", "&b");
            }
        } catch (Exception exception){
        }

        // Fallback for anything not replaced above
        text = StringUtils.replace(text, "<"+type+"Wereld>", p.getWorld().getName());
        text = StringUtils.replace(text, "<Wereldkleur>", "&3");
        text = StringUtils.replace(text, "<WereldKleur>", "&3");
        text = StringUtils.replace(text, "<TegenWereldKleur>", "&b");


        // These fix doubled codes that arise when a `§` is prepended to a value that already
        // starts with `§` or follows an `&`.
        text = text.replaceAll("§§", "§");
        text = text.replaceAll("&§", "§");

        // This runs last so that `&` codes from config values and from the defaults above also
        // become colours.
        text = ChatColor.translateAlternateColorCodes('&', text);
        return text;
    }

    /**
     * The `Date` setters roll over, so adding `TijdMinutenVoor` = 20 to 23:50 gives 00:10 the next
     * day. Negative settings move the time back.
     */
    public static Date now(){
        Date huidig = new Date();
        huidig.setHours(huidig.getHours() + SDB.plugin.getConfig().getInt("TijdUrenVoor"));
        huidig.setMinutes(huidig.getMinutes() + SDB.plugin.getConfig().getInt("TijdMinutenVoor"));
        return huidig;
    }

    /**
     * Returns "" when SDB.chat is null or the lookup throws, so the placeholder is removed instead
     * of left in.
     */
    public static String getPrefix(Player p){
        try {
            if(SDB.chat == null){ return "";  };
            return SDB.chat.getPlayerPrefix(p);
        } catch (Exception ignored){
            return "";
        }
    }

    public static String getWorldTitle(Player p) {
        // The configured `<world>.Titel` is the default. Each region for which `aUx.aux` is true
        // overwrites it, so the last match in iteration order wins. If the region lookup throws,
        // the trace is printed and the title chosen so far is returned.
        String title = Con.aux().Aux().getString(p.getWorld().getName() + ".Titel");
        try {
            RegionManager rgManager = me.wouter.AuX.Aux.aux().getRegionManager(p.getWorld());
            ApplicableRegionSet regions = rgManager.getApplicableRegions(p.getLocation());
            for (ProtectedRegion r : regions) {
                if (me.wouter.AuX.aUx.aux(r.getId())) {
                    title = me.wouter.AuX.aUx.Aux(r.getId());
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return title;
    }


}
