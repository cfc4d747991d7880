// Stand-in for the Minecraft server as far as the plugin sees it: worlds, players, plugins,
// commands, scheduler and services, all in memory. Messages go to the host's output.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.ConsoleHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {

	private final PrintStream uit;
	private final Map<String, World> werelden = new LinkedHashMap<>();
	private final Map<String, Player> spelers = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager(this);
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final ItemFactory itemFactory = new ItemFactory();
	private final Logger logger;

	public Server(PrintStream uit) {
		this.uit = uit;
		this.logger = maakLogger("Server");
	}

	/** Prints what one receiver (a player or the console) gets, as "[Name] text". */
	public void bericht(String ontvanger, String tekst) {
		uit.println("[" + ontvanger + "] " + tekst);
	}

	/** A logger whose lines go to the host's output. */
	public Logger maakLogger(String naam) {
		Logger log = Logger.getAnonymousLogger();
		log.setUseParentHandlers(false);
		ConsoleHandler handler = new ConsoleHandler() {
			@Override
			public void publish(LogRecord record) {
				uit.println(getFormatter().format(record));
			}
		};
		handler.setFormatter(new Formatter() {
			@Override
			public String format(LogRecord record) {
				return "[" + record.getLevel() + "] [" + naam + "] " + record.getMessage();
			}
		});
		log.addHandler(handler);
		return log;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public ItemFactory getItemFactory() {
		return itemFactory;
	}

	/** The world of that name, made when it is first named. */
	public World maakWereld(String naam) {
		return werelden.computeIfAbsent(naam, World::new);
	}

	public World getWorld(String naam) {
		return werelden.get(naam);
	}

	public List<World> getWorlds() {
		return new ArrayList<>(werelden.values());
	}

	/** The player of that name, online or not; made when the name is new. */
	public Player speler(String naam) {
		return spelers.computeIfAbsent(naam.toLowerCase(), n -> new Player(this, naam));
	}

	public Collection<? extends Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<>();
		for (Player p : spelers.values()) {
			if (p.isOnline()) {
				online.add(p);
			}
		}
		return online;
	}

	/** An online player by exact name, else by the start of a name, ignoring case. */
	public Player getPlayer(String naam) {
		Player gevonden = null;
		for (Player p : getOnlinePlayers()) {
			if (p.getName().equalsIgnoreCase(naam)) {
				return p;
			}
			if (gevonden == null && p.getName().toLowerCase().startsWith(naam.toLowerCase())) {
				gevonden = p;
			}
		}
		return gevonden;
	}

	public OfflinePlayer getOfflinePlayer(String naam) {
		return speler(naam);
	}

	public OfflinePlayer getOfflinePlayer(UUID id) {
		for (Player p : spelers.values()) {
			if (p.getUniqueId().equals(id)) {
				return p;
			}
		}
		return null;
	}

	public Inventory createInventory(InventoryHolder holder, int grootte, String titel) {
		return new Inventory(holder, grootte, titel);
	}

	public void voegCommandToe(PluginCommand command) {
		commands.put(command.getName().toLowerCase(), command);
	}

	public PluginCommand getPluginCommand(String naam) {
		return commands.get(naam.toLowerCase());
	}
}
