// The host console: a stand-in for a Minecraft server with Vault, an economy plugin and
// WorldGuard, as far as this plugin needs one. It loads the plugin jar through its plugin.yml,
// binds its commands, calls onEnable, and turns each line of standard input into what players
// do (see stubs/HOST.md). Start: java -jar host.jar <plugin.jar> [--zonder-economy]
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class Console implements CommandSender {

	private static final String HULP = "regels: join, quit, op, perm, money, world, tp, block, weather, time, region, "
			+ "<naam>|console /<command>, <naam> chat|hold|give|eat|rightclick|leftclick|step|look|interact|hit|die|sign|click|close, "
			+ "tick, wait, show, stop (zie stubs/HOST.md)";

	public final Server server;
	public final Economie economie = new Economie();
	public final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
	public final JavaPlugin plugin;
	private final PrintStream uit;

	/**
	 * Starts a server whose folder is serverMap, with the Vault and WorldGuard stand-ins, and
	 * with the economy provider unless metEconomie is false; then loads and enables the plugin
	 * found at pluginPlek (a jar, or a folder of classes).
	 */
	@SuppressWarnings("unchecked")
	public Console(File pluginPlek, File serverMap, PrintStream uit, boolean metEconomie) throws IOException, ReflectiveOperationException {
		this.uit = uit;
		server = new Server(uit);
		Bukkit.setServer(server);
		server.maakWereld("world");
		JavaPlugin vault = new JavaPlugin() {
		};
		vault.init(server, new PluginDescriptionFile("Vault"), new File(serverMap, "plugins/Vault"));
		worldGuard.init(server, new PluginDescriptionFile("WorldGuard"), new File(serverMap, "plugins/WorldGuard"));
		server.getPluginManager().voegToe(vault);
		server.getPluginManager().voegToe(worldGuard);
		if (metEconomie) {
			server.getServicesManager().register(Economy.class, economie, vault);
		}

		URLClassLoader loader = new URLClassLoader(new URL[] { pluginPlek.toURI().toURL() }, Console.class.getClassLoader());
		Map<String, Object> beschrijving;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			beschrijving = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		String naam = (String) beschrijving.get("name");
		plugin = (JavaPlugin) Class.forName((String) beschrijving.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(server, new PluginDescriptionFile(naam), new File(serverMap, "plugins/" + naam));
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) beschrijving.get("commands");
		for (Map.Entry<String, Map<String, Object>> c : commands.entrySet()) {
			// Only the usage is read from plugin.yml; a Bukkit server also applies each command's
			// aliases, description and permission.
			String usage = c.getValue() == null ? null : (String) c.getValue().get("usage");
			server.voegCommandToe(new PluginCommand(c.getKey(), usage, plugin));
		}
		server.getPluginManager().voegToe(plugin);
		plugin.getLogger().info("Enabling " + naam);
		try {
			server.getPluginManager().enablePlugin(plugin);
		} catch (RuntimeException e) {
			fout(e);
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("Gebruik: java -jar host.jar <plugin.jar> [--zonder-economy]");
			return;
		}
		PrintStream uit = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Console console = new Console(new File(args[0]), new File("."), uit, !Arrays.asList(args).contains("--zonder-economy"));
		BufferedReader lezer = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String regel = lezer.readLine(); regel != null; regel = lezer.readLine()) {
			if (!console.regel(regel)) {
				return;
			}
		}
		console.regel("stop");
	}

	/** Runs one line; false after "stop". */
	public boolean regel(String regel) {
		String[] w = regel.strip().split("\\s+");
		if (w[0].isEmpty() || w[0].startsWith("#")) {
			return true;
		}
		try {
			if (w[0].equals("stop")) {
				server.getPluginManager().disablePlugin(plugin);
				return false;
			}
			voerUit(w, regel.strip());
		} catch (RuntimeException e) {
			fout(e);
		}
		return true;
	}

	private void voerUit(String[] w, String regel) {
		switch (w[0]) {
		case "join" -> {
			Player p = server.speler(w[1]);
			p.kom(server.maakWereld(w.length > 2 ? w[2] : "world"));
			roep(new PlayerJoinEvent(p));
		}
		case "quit" -> online(w[1]).ga();
		case "op" -> server.speler(w[1]).setOp(true);
		case "perm" -> server.speler(w[1]).geefPermissie(w[2]);
		case "money" -> economie.zet(w[1], Double.parseDouble(w[2]));
		case "world" -> online(w[1]).teleport(server.maakWereld(w[2]).getSpawnLocation());
		case "tp" -> {
			Player p = online(w[1]);
			p.teleport(new Location(p.getWorld(), getal(w[2]), getal(w[3]), getal(w[4])));
		}
		case "block" -> blok(server.maakWereld(w[1]), w, 2).setType(Material.valueOf(w[5].toUpperCase()));
		case "weather" -> server.maakWereld(w[1]).setStorm(w[2].equals("storm"));
		case "time" -> server.maakWereld(w[1]).setTime(Long.parseLong(w[2]));
		case "region" -> {
			ProtectedRegion r = new ProtectedRegion(w[2], (int) getal(w[3]), (int) getal(w[4]), (int) getal(w[5]), (int) getal(w[6]));
			if (w.length > 7) {
				r.getOwners().addPlayer(server.speler(w[7]).getUniqueId());
			}
			worldGuard.getRegionManager(server.maakWereld(w[1])).addRegion(r);
		}
		case "tick" -> tik(Long.parseLong(w[1]));
		case "wait" -> tik(Math.round(Double.parseDouble(w[1]) * 20));
		case "show" -> toon(online(w[1]));
		case "console" -> command(this, regel.substring(regel.indexOf('/') + 1));
		default -> {
			if (w.length < 2) {
				hint();
			} else if (w[1].startsWith("/")) {
				command(online(w[0]), regel.substring(regel.indexOf('/') + 1));
			} else {
				speler(online(w[0]), w, regel);
			}
		}
		}
	}

	private void speler(Player p, String[] w, String regel) {
		switch (w[1]) {
		case "chat" -> {
			// The chat event runs on the calling thread here, while a server fires player chat
			// asynchronously, off its main thread.
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, regel.split("\\s+", 3)[2], new LinkedHashSet<>(server.getOnlinePlayers()));
			roep(e);
			if (!e.isCancelled()) {
				for (Player ontvanger : e.getRecipients()) {
					ontvanger.sendMessage(String.format(e.getFormat(), p.getDisplayName(), e.getMessage()));
				}
			}
		}
		case "hold" -> p.getInventory().setItemInHand(item(w));
		case "give" -> p.getInventory().addItem(item(w));
		case "eat" -> {
			ItemStack hand = p.getInventory().getItemInMainHand();
			PlayerItemConsumeEvent e = new PlayerItemConsumeEvent(p, hand);
			roep(e);
			if (!e.isCancelled()) {
				// Only the stack shrinks; a server would also apply the hunger or effects of the
				// consumed item.
				hand.setAmount(hand.getAmount() - 1);
				if (hand.getAmount() <= 0) {
					p.getInventory().setItemInHand(null);
				}
			}
		}
		case "rightclick" -> {
			if (w[2].equals("air")) {
				roep(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, null));
			} else {
				roep(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, blok(p.getWorld(), w, 2)));
			}
		}
		case "leftclick" -> roep(new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, blok(p.getWorld(), w, 2)));
		case "step" -> roep(new PlayerInteractEvent(p, Action.PHYSICAL, blok(p.getWorld(), w, 2)));
		case "look" -> p.kijkNaar(blok(p.getWorld(), w, 2));
		case "interact" -> roep(new PlayerInteractEntityEvent(p, online(w[2])));
		case "hit" -> {
			EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(p, online(w[2]));
			roep(e);
			// No damage is dealt even when the event is not cancelled, unlike on a server.
			server.bericht("Host", p.getName() + " slaat " + w[2] + ": " + (e.isCancelled() ? "geannuleerd" : "raak"));
		}
		// Only the event fires: the player does not die, drop items or respawn as on a server.
		case "die" -> roep(new PlayerDeathEvent(p));
		case "sign" -> {
			String[] regels = Arrays.copyOf(regel.split("\\s+", 6)[5].split("\\|", -1), 4);
			for (int i = 0; i < 4; i++) {
				regels[i] = regels[i] == null ? "" : regels[i];
			}
			SignChangeEvent e = new SignChangeEvent(p, regels);
			roep(e);
			if (!e.isCancelled()) {
				// The lines are only printed; a server writes them onto the sign block.
				server.bericht("Host", "bord: " + String.join("|", e.getLines()));
			}
		}
		case "click" -> klik(p, Integer.parseInt(w[2]), w.length < 4 || !w[3].equals("right"));
		case "close" -> p.closeInventory();
		default -> hint();
		}
	}

	/** A raw slot counts the top inventory first, then the player's 27 slots, then the hotbar. */
	private void klik(Player p, int raw, boolean links) {
		Inventory boven = p.getOpenInventory();
		if (boven == null) {
			server.bericht("Host", p.getName() + " heeft geen scherm open");
			return;
		}
		Inventory geklikt = boven;
		int slot = raw;
		if (raw >= boven.getSize()) {
			geklikt = p.getInventory();
			slot = raw - boven.getSize() < 27 ? raw - boven.getSize() + 9 : raw - boven.getSize() - 27;
		}
		ItemStack item = geklikt.getItem(slot);
		// As on a server, an empty slot is handed on as air; null stands for a click outside the view.
		InventoryClickEvent e = new InventoryClickEvent(p, boven, raw, slot, item == null ? new ItemStack(Material.AIR) : item, links);
		roep(e);
		// Not cancelled: the item is picked up on the cursor, out of the slot.
		if (!e.isCancelled() && item != null && geklikt.getItem(slot) == item) {
			// A right click empties the whole slot here too, whereas on a server it picks up only
			// half the stack.
			geklikt.setItem(slot, null);
		}
	}

	private void command(CommandSender sender, String tekst) {
		String[] delen = tekst.strip().split("\\s+");
		PluginCommand c = server.getPluginCommand(delen[0]);
		if (c == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			c.execute(sender, delen[0], Arrays.copyOfRange(delen, 1, delen.length));
		}
	}

	private void toon(Player p) {
		String n = p.getName() + ": ";
		server.bericht("Host", n + "wereld " + p.getWorld().getName() + ", plek " + p.getLocation() + ", loopsnelheid " + p.getWalkSpeed());
		StringBuilder effecten = new StringBuilder();
		p.getActivePotionEffects().forEach(e -> effecten.append(e).append("; "));
		server.bericht("Host", n + "effecten " + effecten + "lijstnaam " + p.getPlayerListName());
		Objective zijbalk = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (zijbalk != null) {
			server.bericht("Host", n + "sidebar " + zijbalk.getDisplayName());
			zijbalk.getScores().forEach((regel, score) -> server.bericht("Host", n + "  " + score + " " + regel));
		}
		server.bericht("Host", n + "hand " + p.getItemInHand() + ", helm " + p.getInventory().getHelmet());
		server.bericht("Host", n + "inventaris " + inhoud(p.getInventory()));
		if (p.getOpenInventory() != null) {
			server.bericht("Host", n + "scherm " + p.getOpenInventory().getTitle() + " " + inhoud(p.getOpenInventory()));
		}
	}

	private static Map<Integer, ItemStack> inhoud(Inventory inv) {
		Map<Integer, ItemStack> slots = new TreeMap<>();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				slots.put(i, inv.getItem(i));
			}
		}
		return slots;
	}

	/** MATERIAL [amount] [display name, "&" codes allowed] from word 2 on. */
	private static ItemStack item(String[] w) {
		ItemStack item = new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1);
		if (w.length > 4) {
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', String.join(" ", Arrays.copyOfRange(w, 4, w.length))));
			item.setItemMeta(meta);
		}
		return item;
	}

	private static Block blok(World wereld, String[] w, int van) {
		return wereld.getBlockAt((int) getal(w[van]), (int) getal(w[van + 1]), (int) getal(w[van + 2]));
	}

	private static double getal(String tekst) {
		return Double.parseDouble(tekst);
	}

	private Player online(String naam) {
		Player p = server.getPlayer(naam);
		if (p == null || !p.getName().equalsIgnoreCase(naam)) {
			throw new IllegalArgumentException(naam + " is niet online");
		}
		return p;
	}

	private void roep(Event e) {
		server.getPluginManager().callEvent(e);
	}

	public void tik(long ticks) {
		for (long i = 0; i < ticks; i++) {
			server.getScheduler().tick();
		}
	}

	private void hint() {
		server.bericht("Host", HULP);
	}

	private void fout(RuntimeException e) {
		uit.println("[Host] fout: " + e.getClass().getName() + ": " + e.getMessage());
	}

	@Override
	public void sendMessage(String... berichten) {
		for (String bericht : berichten) {
			server.bericht("Console", bericht);
		}
	}

	@Override
	public boolean hasPermission(String node) {
		return true;
	}

	@Override
	public String getName() {
		// A Bukkit server's console sender gives "CONSOLE" as its name.
		return "Console";
	}
}
