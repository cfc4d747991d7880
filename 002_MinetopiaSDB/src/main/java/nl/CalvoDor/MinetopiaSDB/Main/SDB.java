/*
 * Loads the plugin and wires it into the server. onEnable registers the event listeners and
 * command executors, writes the default config, looks up a Vault Economy provider and sets up the
 * player and world data files. The static fields are how other classes reach shared state: economy
 * for balances and payouts, plugin for the config and scheduler, and the two data-file objects.
 * onEnable must have run before startSalaryTimer or anything that reads economy or plugin. If no
 * economy provider is found, the plugin disables itself at the end of onEnable.
 */
package nl.CalvoDor.MinetopiaSDB.Main;

import nl.CalvoDor.MinetopiaSDB.files.PlayerFile;
import nl.CalvoDor.MinetopiaSDB.files.WorldConfig;
import nl.CalvoDor.MinetopiaSDB.commands.BankCommand;
import nl.CalvoDor.MinetopiaSDB.commands.GrayCoinCommand;
import nl.CalvoDor.MinetopiaSDB.commands.HeadCommand;
import nl.CalvoDor.MinetopiaSDB.commands.InfoCommand;
import nl.CalvoDor.MinetopiaSDB.commands.KleurCommand;
import nl.CalvoDor.MinetopiaSDB.commands.SdbCommand;
import nl.CalvoDor.MinetopiaSDB.commands.SetFitheidCommand;
import nl.CalvoDor.MinetopiaSDB.commands.SetLevelCommand;
import nl.CalvoDor.MinetopiaSDB.commands.SetPrefixCommand;
import nl.CalvoDor.MinetopiaSDB.commands.WeatherCommand;
import nl.CalvoDor.MinetopiaSDB.commands.WereldCommand;
import nl.CalvoDor.MinetopiaSDB.fitness.DeathListener;
import nl.CalvoDor.MinetopiaSDB.fitness.DrinkListener;
import nl.CalvoDor.MinetopiaSDB.fitness.FitnessDecay;
import nl.CalvoDor.MinetopiaSDB.fitness.FoodListener;
import nl.CalvoDor.MinetopiaSDB.bankui.BankMenu;
import nl.CalvoDor.MinetopiaSDB.bankui.SafeBoxMenu;
import nl.CalvoDor.MinetopiaSDB.plotcommands.PlotInfoCommand;
import nl.CalvoDor.MinetopiaSDB.safetybox.ChatListener;
import nl.CalvoDor.MinetopiaSDB.safetybox.InteractListener;
import nl.CalvoDor.MinetopiaSDB.safetybox.PlayerJoinListener;
import nl.CalvoDor.MinetopiaSDB.safetybox.SafetyBoxListener;
import nl.CalvoDor.MinetopiaSDB.safetybox.WorldChangeListener;
import nl.CalvoDor.MinetopiaSDB.salary.SalaryPayer;
import nl.CalvoDor.MinetopiaSDB.display.SidebarBuilder;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class SDB extends JavaPlugin implements Listener {
	
	/**
	 * Both data-file objects come from getInstance() when the class loads, but they are only given
	 * their files by setup(this) later in onEnable.
	 */
	public static PlayerFile playerConfig = PlayerFile.getInstance();
	public static WorldConfig worldConfig = WorldConfig.getInstance();
	/**
	 * Stays null until hookEconomy finds a Vault provider; PlayerInfo.getBalance and
	 * SalaryPayer.paySalary dereference it directly.
	 */
	public static net.milkbowl.vault.economy.Economy economy;
	/**
	 * Assigned in onEnable and set back to null in onDisable, so startSalaryTimer and SalaryPayer
	 * can read the config and schedule tasks only while the plugin is enabled.
	 */
	public static Plugin plugin;

	public void onEnable() {
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new InteractListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ChatListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SafetyBoxListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new WorldChangeListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new FoodListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new DrinkListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new BankMenu(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new DeathListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SidebarBuilder(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new FitnessDecay(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SafeBoxMenu(), this);
		
		// Each command name must be declared in plugin.yml; otherwise getCommand returns null and
		// the setExecutor call throws.
		getCommand("setprefix").setExecutor(new SetPrefixCommand());
		getCommand("setlevel").setExecutor(new SetLevelCommand());
		getCommand("setfitheid").setExecutor(new SetFitheidCommand());
		getCommand("graycoin").setExecutor(new GrayCoinCommand());
		getCommand("wereld").setExecutor(new WereldCommand());
		getCommand("plotinfo").setExecutor(new PlotInfoCommand());
		// money, regels, wetboek and level are each bound to a separate InfoCommand instance.
		getCommand("money").setExecutor(new InfoCommand());
		getCommand("regels").setExecutor(new InfoCommand());
		getCommand("sdb").setExecutor(new SdbCommand());
		getCommand("wetboek").setExecutor(new InfoCommand());
		getCommand("head").setExecutor(new HeadCommand());
		getCommand("level").setExecutor(new InfoCommand());
		getCommand("openbank").setExecutor(new BankCommand());
		getCommand("kleur").setExecutor(new KleurCommand());
		getCommand("weer").setExecutor(new WeatherCommand());

		// Copies the defaults from the bundled config.yml into the in-memory config and writes the
		// result to the data folder, so later getInt and getString lookups fall back to those
		// defaults.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		// The returned flag is ignored here; the check further down repeats the lookup and decides
		// whether the plugin keeps running.
		hookEconomy();
		plugin = this;

		playerConfig.setup(this);
		playerConfig.getConfig().options().copyDefaults(true);

		worldConfig.setup(this);
		worldConfig.getConfig().options().copyDefaults(true);
		
		getLogger().info("--------------------------");
		getLogger().info("MinetopiaSDB");
		getLogger().info("Status: Healty!");
		getLogger().info("De plugin wordt nu opgestart! Have fun :)");		
		getLogger().info("--------------------------");
			
		
		// By the time this runs, the listeners, commands and data files are already set up and the
		// startup banner has been logged; only the disable call stops them.
		if (!hookEconomy()) {
			getLogger().severe("--------------------------");
			getLogger().severe("MinetopiaSDB");
			getLogger().severe("Status: Warning!");
			getLogger().severe(String.format("[%s] - Je moet Vault + Economy plugin hebben (Essentials of iConomy)", getDescription().getName()));
			getLogger().severe("De plugin zal zichzelf nu afsluiten!");
			getLogger().severe("--------------------------");
			getServer().getPluginManager().disablePlugin(this);
			return;
			}
		
	}

	/**
	 * Returns false when the Vault plugin is absent or no Economy service is registered; otherwise
	 * it stores the provider in economy and reports whether that provider is non-null.
	 */
	private boolean hookEconomy() {
		if (Bukkit.getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<net.milkbowl.vault.economy.Economy> rsp = Bukkit.getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);

		if (rsp == null) {
			return false;
		}

		economy = rsp.getProvider();
		return economy != null;
	}

	/**
	 * Schedules a repeating async task that calls SalaryPayer.paySalary for this player, with the
	 * first run one full period after scheduling. Each call adds another task. For example,
	 * Loon.Tijd = 10 gives 10 * 60 * 20 = 12000 ticks for both the delay and the period.
	 */
	public static void startSalaryTimer(final Player p) {
		
		// Loon.Tijd is given in minutes; converted to ticks (20 per second)
		Bukkit.getScheduler().scheduleAsyncRepeatingTask(plugin, new Runnable() {

			public void run() {
				SalaryPayer.paySalary(p);
			}
			
		}, plugin.getConfig().getInt("Loon.Tijd") * 60 * 20, plugin.getConfig().getInt("Loon.Tijd") * 60 * 20);
		
	}
	
	/**
	 * Clears the static plugin reference first, then writes the player file, the world file and
	 * the main config to disk.
	 */
	public void onDisable() {
		plugin = null;
		playerConfig.save();
		worldConfig.save();
		saveConfig();		
	}

}
