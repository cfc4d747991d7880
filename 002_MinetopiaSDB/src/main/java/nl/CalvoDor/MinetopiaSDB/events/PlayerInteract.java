/*
 * Routes clicks in the worlds listed by SDB.aux_3.Aux() to the plugin's held-item and block
 * features. onPlayerInteract forwards a PlayerInteractEvent to handleInteract only when the
 * player's UUID is not yet in interactCooldown, and onPlayerInteractAtEntity gates clicks on other
 * players through entityCooldown in the same way. The three static UUID lists are public and
 * shared; this class only adds to them, so a listed player stays blocked until the UUID is taken
 * out. The taser methods keep the charge as a bar of pipes in the held item's display name.
 */
package nl.CalvoDor.MinetopiaSDB.Events;

import java.util.ArrayList;
import java.util.UUID;

import me.wouter.AUX.AUx;
import me.wouter.aux.aux;

import nl.CalvoDor.MinetopiaSDB.AuX.auX;
import nl.CalvoDor.MinetopiaSDB.Main.SDB;
import nl.CalvoDor.MinetopiaSDB.aUx.auX.aUx;
import nl.CalvoDor.MinetopiaSDB.aux.AuX;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerInteract
        implements Listener {

    /**
     * onPlayerInteract adds the UUID before calling handleInteract, so the gate closes even when
     * no feature in handleInteract matches the click.
     */
    public static ArrayList<UUID> interactCooldown = new ArrayList<>();
    /**
     * Filled as soon as a player is right-clicked, whatever is held; armor stand clicks neither
     * check nor fill it.
     */
    public static ArrayList<UUID> entityCooldown = new ArrayList<>();
    /**
     * Checked and filled after the battery check and before the arrow is spawned.
     */
    public static ArrayList<UUID> taserCooldown = new ArrayList<>();

    /**
     * LOWEST priority runs this before higher-priority listeners, so cancellations made in
     * handleInteract are already set when those listeners see the event.
     */
    @EventHandler(priority=EventPriority.LOWEST)
    public void onPlayerInteract(final PlayerInteractEvent e){
        if(!interactCooldown.contains(e.getPlayer().getUniqueId())) {
            interactCooldown.add(e.getPlayer().getUniqueId());
            handleInteract(e);
        }
    }
    @EventHandler
    public void onPlayerInteractAtEntity(final PlayerInteractAtEntityEvent e) {
        if (SDB.aux_3.Aux().contains(e.getPlayer().getWorld().getName())) {
            final Player p = e.getPlayer();

            if ((e.getRightClicked() instanceof Player) && !entityCooldown.contains(e.getPlayer().getUniqueId())) {
                entityCooldown.add(e.getPlayer().getUniqueId());
                // A nether star named exactly as the AdminTool.Item.Naam message is checked first;
                // a nether star with any other name does nothing and never reaches the HandBoei
                // check.
                if (SDB.getItemInHand(p).getType().equals(Material.NETHER_STAR)) {
                    if (SDB.getItemInHand(p).getItemMeta() != null && SDB.getItemInHand(p).getItemMeta().getDisplayName() != null && SDB.getItemInHand(p).getItemMeta().getDisplayName().equals(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("AdminTool.Item.Naam"))) {
                        if (p.hasPermission("minetopiasdb.admintool")) {
                            Player clicked = (Player) e.getRightClicked();
                            AuX.aux(p, clicked);
                        }
                    }
                } else if (SDB.getItemInHand(p).getType().equals(Material.matchMaterial(SDB.plugin.getConfig().getString("HandBoei.ItemType"))) && SDB.getItemInHand(p) != null) {
                    // HandBoei.ItemData "*" accepts any data value; otherwise the config integer
                    // is cast to a byte and compared with the item's data, so 3 matches only data
                    // 3.
                    if (SDB.plugin.getConfig().getString("HandBoei.ItemData").equals("*") || SDB.getItemInHand(p).getData().getData() == (byte) SDB.plugin.getConfig().getInt("HandBoei.ItemData")) {
                        if (p.hasPermission("minetopiasdb.handboei")) {
                            // The clicked player comes first and the acting player second, the
                            // reverse of the AuX.aux call above.
                            aUx.aux((Player) e.getRightClicked(), p);
                        }
                    }
                }

            }
            if (e.getRightClicked() instanceof ArmorStand && p.hasPermission("minetopiasdb.changehelmet")) {
                ArmorStand as = (ArmorStand) e.getRightClicked();
                // Needs a non-air item, ArmorStand.ChangeHelmetEnabled, and the item's Material
                // name (for example DIAMOND_BLOCK) in HeadWhitelist, with an elytra accepted even
                // when it is not listed; the event is then cancelled so the default armor stand
                // interaction does not also run.
                if (SDB.getItemInHand(p) != null && SDB.getItemInHand(p).getType() != null && !SDB.getItemInHand(p).getType().equals(Material.AIR) && SDB.plugin.getConfig().getBoolean("ArmorStand.ChangeHelmetEnabled") && (SDB.plugin.getConfig().getStringList("HeadWhitelist").contains(SDB.getItemInHand(p).getType().toString()) || SDB.getItemInHand(p).getType().equals(Material.ELYTRA))) {
                    e.setCancelled(true);
                    aux cs = new aux(SDB.getItemInHand(p));
                    cs.aux(p, as);
                }

            }

        }
    }

    /**
     * The ender chest, auX.aux item and potion checks can all act on one click; after them the ATM
     * block, the Prullenbak block and the remaining cases form one if-else chain in which at most
     * one branch runs.
     */
    public void handleInteract(PlayerInteractEvent e) {
        try {
            if (!SDB.aux_3.Aux().contains(e.getPlayer().getWorld().getName()))
                return;
            // PHYSICAL actions, such as stepping on a pressure plate, are dropped here.
            if (e.getAction().equals(Action.PHYSICAL))
                return;
            final Player p = e.getPlayer();

            if(SDB.getItemInHand(p) != null) {
                if (SDB.getItemInHand(p).getType().equals(Material.CARROT_STICK)) {
                    ItemStack item = SDB.getItemInHand(p);
                    // Data 19 and the range 20 to 25 qualify, so 22 opens the ender chest while 18
                    // or 26 do not; handling continues afterwards.
                    if(Integer.valueOf(item.getData().getData()) == 19 || Integer.valueOf(item.getData().getData()) >= 20 && Integer.valueOf(item.getData().getData()) <= 25){
                        p.openInventory(p.getEnderChest());
                    }
                }
            }

            // When auX.aux accepts the held item, the event is cancelled even for air clicks; only
            // a block click records its location through AUx.aux, with true for a LEFT action and
            // false for a RIGHT one, and <POS> set to 1 or 2.
            if (auX.aux(e.getPlayer().getItemInHand())) {
                e.setCancelled(true);
                if (e.getClickedBlock() != null) {
                    if (e.getAction().toString().contains("LEFT")) {
                        AUx.aux(p, true, e.getClickedBlock().getLocation());
                        e.getPlayer().sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("PlotWand.Geselecteerd").replaceAll("<POS>", "1"));
                    } else if (e.getAction().toString().contains("RIGHT")) {
                        AUx.aux(p, false, e.getClickedBlock().getLocation());
                        e.getPlayer().sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("PlotWand.Geselecteerd").replaceAll("<POS>", "2"));
                    }

                }
            }

            if (e.getItem() != null && e.getItem().getType() == Material.POTION) {
                if (nl.CalvoDor.MinetopiaSDB.AUx.Aux.aux.contains(e.getPlayer().getName())) {
                    e.getPlayer().sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("GenoegGedronken"));
                }
            }

            // matchMaterial yields null for an unknown config name; the equals checks below are
            // then false and that feature is skipped.
            Material prul = Material.matchMaterial(SDB.plugin.getConfig().getString("Prullenbak.Item"));
            Material tel = Material.matchMaterial(SDB.plugin.getConfig().getString("Telefoon.Item"));
            Material atm = Material.matchMaterial(SDB.plugin.getConfig().getString("ATM.Blok"));

            // ATM
            if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getType().equals(atm)) {
                e.setCancelled(true);
                nl.CalvoDor.MinetopiaSDB.Aux.AuX.aux(e.getPlayer(), e.getPlayer());


            } else
                // PRULLENBAK
                if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)
                        && e.getClickedBlock().getType().equals(prul)) {
                    e.setCancelled(true);
                    e.getPlayer().closeInventory();
                    // A new 27-slot inventory with no holder, three rows of nine, is created on
                    // every click.
                    e.getPlayer()
                            .openInventory(
                                    Bukkit.createInventory(null, 27, nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("PrullenBakTitel")));
                    e.getPlayer().sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("PrullenBakOpen"));

                } else {

                    // ADMINTOOL

                    if (SDB.getItemInHand(p).getType().equals(Material.NETHER_STAR)) {
                        if (SDB.getItemInHand(p).getItemMeta() != null && SDB.getItemInHand(p).getItemMeta().getDisplayName() != null && SDB.getItemInHand(p).getItemMeta().getDisplayName().equals(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("AdminTool.Item.Naam"))) {
                            if (p.hasPermission("minetopiasdb.admintool")) {
                                InventoryView view = p.getOpenInventory();
                                // The tool opens only while the view's top inventory is a
                                // CraftInventoryCrafting, which is the player's own crafting grid
                                // that Bukkit reports when no container is open.
                                if (view.getTopInventory().toString().contains("CraftInventoryCrafting")) {
                                    AuX.aux(p, p);
                                }
                            }
                        }

                        // TELEFOON
                    } else if (SDB.getItemInHand(p).getType().equals(tel)) {
                        // After AUX.aUx.aux runs, the held item is renamed and given new lore from
                        // the number COn(p) and the Provider value; setItemMeta writes the changed
                        // meta back, because getItemMeta returns a copy.
                        nl.CalvoDor.MinetopiaSDB.AUX.aUx.aux(p);
                        ItemStack is = SDB.getItemInHand(p);
                        ItemMeta ismeta = is.getItemMeta();
                        ismeta.setDisplayName("§7- §806-"
                                + nl.CalvoDor.MinetopiaSDB.API.auX.COn(p)
                                + "§7 - ");
                        // A stored Provider that is missing from aUX.Aux.aux.Aux() is reset to
                        // Geen before the lore below reads it.
                        if (!nl.CalvoDor.MinetopiaSDB.aUx.aUX.Aux.aux.Aux().contains(nl.CalvoDor.MinetopiaSDB.API.AUx.aUx(p, "Provider"))) {
                            nl.CalvoDor.MinetopiaSDB.API.AUx.aux(p, "Provider", "Geen");
                        }
                        ismeta.setLore(nl.CalvoDor.MinetopiaSDB.Aux.aUx.aux(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux("Telefoon.Lore")
                                .replaceAll("<Nummer>",
                                        nl.CalvoDor.MinetopiaSDB.API.auX.COn(p))
                                .replaceAll("<Provider>", nl.CalvoDor.MinetopiaSDB.API.AUx.aUx(p, "Provider"))));

                        is.setItemMeta(ismeta);
                        // Sound.BLOCK_NOTE_PLING is absent on 1.8, where reading it would throw
                        // the NoSuchFieldError caught at the end, so the version string is tested
                        // first.
                        if (!Bukkit.getServer().getVersion().contains("1.8")) {
                            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_PLING, 30, 100);
                        }
                        p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "Telefoon.Openbericht").replaceAll(
                                "<Nummer>",
                                nl.CalvoDor.MinetopiaSDB.API.auX.COn(p)));
                        nl.CalvoDor.MinetopiaSDB.AUX.AuX.aux(p);

                    } else if (SDB.getItemInHand(p).getType().equals(Material.IRON_HOE)

                            // TAZER
                            && SDB.plugin.getConfig().getBoolean("Taser.Enabled")
                            && (p.hasPermission("minetopiasdb.tazer") || p
                            .hasPermission("minetopiasdb.taser"))) {

                        // An empty taser only gets the Taser.Leeg message and returns before the
                        // cooldown is touched, so no arrow is fired and no charge is spent.
                        if (SDB.plugin.getConfig().getBoolean("Taser.BatterijEnabled")) {
                            if (getTaserCharge(SDB.getItemInHand(p)) <= 0) {
                                p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "Taser.Leeg"));
                                return;
                            }
                        }
                        if (taserCooldown.contains(p.getUniqueId())) return;
                        taserCooldown.add(p.getUniqueId());
                        final Arrow snowball = p.getWorld().spawn(
                                p.getEyeLocation().add(0.0D, 0.4D, 0.0D), Arrow.class);
                        snowball.setShooter(p);
                        snowball.setVelocity(p.getLocation().getDirection().multiply(3));
                        snowball.setCustomName("Taserkogel van " + p.getName());
                        // Charge is spent only after the arrow exists; drainTaserBattery checks
                        // Taser.BatterijEnabled again itself.
                        drainTaserBattery(p);


                        // Runs every tick starting at once. It draws 2 CRIT particles on the live
                        // arrow and removes the arrow once it is in another world or farther than
                        // Taser.MaxAfstand blocks from the shooter; once the arrow is gone the task
                        // stops.
                        new BukkitRunnable() {
                            public void run() {
                                if (!snowball.isDead()) {
                                    p.getWorld().spawnParticle(Particle.CRIT, snowball.getLocation(), 2);
                                }
                                // With ||, the distance is only measured when both are in the same
                                // world, because Location.distance throws across worlds;
                                // Taser.MaxAfstand is read again on each tick.
                                if (!snowball.getWorld().getName().equals(p.getWorld().getName()) || (snowball.getLocation().distance(p.getLocation())) > SDB.plugin.getConfig().getInt("Taser.MaxAfstand")) {
                                    snowball.remove();
                                }
                                if (snowball.isDead()) {
                                    cancel();
                                }
                            }
                        }.runTaskTimer(SDB.plugin, 0L, 1L);

                        // PISTON_STICKY_BASE
                    } else if (e.getClickedBlock() != null
                            && e.getClickedBlock().getType() != null
                            && e.getClickedBlock().getType()
                            .equals(Material.PISTON_STICKY_BASE)) {
                        if (p.hasPermission("minetopiasdb.stockmarket")
                                && SDB.plugin.getConfig().getBoolean(
                                "StockMarket.Enabled")) {
                            me.aux.aux.auX.Aux.aux(p);
                            p.sendMessage("§3Jouw stockmarket account wordt geopend.");
                        }
                        // PISTON_BASE
                    } else if (e.getClickedBlock() != null
                            && e.getClickedBlock().getType() != null
                            && e.getClickedBlock().getType().equals(Material.PISTON_BASE)) {
                        // An empty aUX.Aux.aux() ends piston-base handling before either the
                        // message or aUX.Aux.Aux(p) can run.
                        if (nl.CalvoDor.MinetopiaSDB.aUX.Aux.aux().size() == 0) {
                            return;
                        }
                        if (nl.CalvoDor.MinetopiaSDB.aUX.Aux.aux(p)) {
                            p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p, "Verkiezingen.JeHebtAlGestemd"));
                        } else {
                            nl.CalvoDor.MinetopiaSDB.aUX.Aux.Aux(p);
                        }
                    } else

                        // PINAUTOMAAT / KETEL
                    {
                        // The version test comes first, so PURPUR_STAIRS, which 1.8 lacks, is
                        // never read there; the block null check is needed because air clicks also
                        // reach this branch.
                        if (!Bukkit.getVersion().contains("1.8")
                                && e.getClickedBlock() != null
                                && e.getClickedBlock().getType() != null
                                && e.getClickedBlock().getType()
                                .equals(Material.PURPUR_STAIRS)) {

                            // When the player has no entry in aux_3 in state aux_2.Aux, the
                            // clicked location is looked up instead and, if its entry is in state
                            // aux_2.aUx, passed to Aux.aux together with the player.
                            if (!me.wouter.AUx.Aux.aux_3.containsKey(p
                                    .getUniqueId())
                                    || !(me.wouter.AUx.Aux.aux_3.get(p.getUniqueId())
                                    .auX() == me.wouter.AUx.aux.aux_2.Aux)) {
                                if (me.wouter.AUx.Aux.aux(e.getClickedBlock().getLocation())) {
                                    if (me.wouter.AUx.Aux.Aux(e.getClickedBlock().getLocation())
                                            .auX() == me.wouter.AUx.aux.aux_2.aUx) {
                                        me.wouter.AUx.Aux.aux(e.getClickedBlock()
                                                .getLocation(), e.getPlayer());
                                    }
                                }

                            } else {
                                // Otherwise the player's own entry is bound to the clicked
                                // location and switched to aux_2.aUx, the state the other branch
                                // looks for; the player and PinCMD.Aux() each get a message with
                                // PinCMD.aUx() as <Bedrag>.
                                me.wouter.AUx.aux PinCMD = me.wouter.AUx.Aux.aux_3.get(p
                                        .getUniqueId());

                                PinCMD.aux(e.getClickedBlock().getLocation());
                                PinCMD.aux(me.wouter.AUx.aux.aux_2.aUx);
                                p.sendMessage(nl.CalvoDor.MinetopiaSDB.Main.Aux.aux(p,
                                        "PinCMD.Verstuurd")
                                        .replaceAll("<Bedrag>",
                                                PinCMD.aUx() + "")
                                        .replaceAll("<Speler>",
                                                PinCMD.Aux().getName()));
                                PinCMD.Aux()
                                        .sendMessage(
                                                nl.CalvoDor.MinetopiaSDB.Main.Aux
                                                        .aux("PinCMD.TargetAangemaakt")
                                                        .replaceAll(
                                                                "<Bedrag>",
                                                                PinCMD.aUx()
                                                                        + "")
                                                        .replaceAll(
                                                                "<Speler>",
                                                                PinCMD.aux()
                                                                        .getName()));

                            }
                        } else {
                            if (e.getClickedBlock() != null
                                    && e.getClickedBlock().getType() == Material.CAULDRON
                                    && SDB.getItemInHand(p).getType().equals(Material.GLASS_BOTTLE)) {
                                // This is reached only when no earlier branch matched; the count
                                // is kept across setType, so 5 bottles become 5 potions at once,
                                // and the event is not cancelled.
                                int amount = SDB.getItemInHand(p).getAmount();
                                ItemStack is = SDB.getItemInHand(p);
                                is.setType(Material.POTION);
                                is.setAmount(amount);
                                SDB.setItemInHand(p, is);


                            }

                        }
                    }
                }

        } catch (Exception | NoSuchFieldError ex) {
            // Exceptions and a NoSuchFieldError never reach Bukkit. A NoSuchField error is logged
            // as an unsupported-1.8 warning, and everything else prints a stack trace.
            if (ex.toString().contains("NoSuchField")) {
                SDB.plugin.getLogger().warning(
                        "Je gebruikt MC 1.8! Die word niet ondersteund.");
            } else {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A display name already in bar format, starting with §e[§a, loses one pipe through
     * setTaserCharge; any other item gets 9 charged and 1 empty pipe, which is the full 10 that
     * getTaserCharge reports for an unnamed item, minus one.
     */
    private void drainTaserBattery(Player p) {
        if (SDB.plugin.getConfig().getBoolean("Taser.BatterijEnabled")) {
            ItemStack taser = SDB.getItemInHand(p);
            ItemMeta taserm = taser.getItemMeta();
            if (taserm.hasDisplayName() && taserm.getDisplayName().startsWith("§e[§a"))
                setTaserCharge(p, getTaserCharge(taser) - 1);
            else {
                taserm.setDisplayName("§e[§a|||||||||§c|§e]");
                taser.setItemMeta(taserm);
                SDB.setItemInHand(p, taser);
            }
        }
    }

    /**
     * Returnt het aantal opgeladen streepjes (maximaal 10) van een taser
     *
     * @param is De taser
     * @return Aantal opgeladen streepjes
     */
    public static int getTaserCharge(ItemStack is) {
        int charge = 0;
        if (is.hasItemMeta() && is.getItemMeta().hasDisplayName()) {
            // Counts the pipes between the §e[§a prefix and §c, so §e[§a|||||||§c|||§e] gives 7.
            charge = is.getItemMeta().getDisplayName().split("§c")[0].replace("§e[§a", "").length();
        } else return 10;
        return charge;
    }

    /**
     * Stelt het aantal opgeladen streepjes van een taser in
     *
     * @param p           De speler met de taser in zijn hand
     * @param finalcharge Het nieuwe aantal opgeladen streepjes
     */
    public static void setTaserCharge(Player p, int finalcharge) {
        ItemStack taser = SDB.getItemInHand(p);
        ItemMeta taserm = taser.getItemMeta();
        String charge = "";
        // The two parts add up to 10 pipes for a charge from 0 to 10, so 7 gives
        // §e[§a|||||||§c|||§e]; above 10 the empty part is left out.
        for (int i = 0; i < finalcharge; i++) {
            charge += "|";
        }
        String uncharged = "";
        for (int i = 0; i < (10 - finalcharge); i++) {
            uncharged += "|";
        }
        taserm.setDisplayName("§e[§a" + charge + "§c" + uncharged + "§e]");
        taser.setItemMeta(taserm);
        SDB.setItemInHand(p, taser);
    }
}
