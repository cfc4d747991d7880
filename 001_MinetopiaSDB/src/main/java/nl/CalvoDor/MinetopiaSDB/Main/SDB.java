/*
 * Bukkit plugin entry point that wires the rest of the plugin together. On enable it registers the
 * event listeners and command executors, writes the default config, and binds the player and world
 * data stores to this plugin. It then requires a Vault economy provider and disables itself if
 * there is none. Otherwise it starts a repeating task that adds online time for players in listed
 * worlds and pays wages on each full hour. The plugin reference, both data stores and the economy
 * provider are exposed as public static fields, and player data is saved on disable.
 */
package nl.CalvoDor.MinetopiaSDB.Main;

import net.milkbowl.vault.economy.Economy;

import nl.CalvoDor.MinetopiaSDB.AdminTool.Tool;
import nl.CalvoDor.MinetopiaSDB.Bank.SafetyDeposit;
import nl.CalvoDor.MinetopiaSDB.Bank.Selector;
import nl.CalvoDor.MinetopiaSDB.Commands.Boost;
import nl.CalvoDor.MinetopiaSDB.Commands.ChatKleurCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.CoinCMD;
import nl.CalvoDor.MinetopiaSDB.Commands.FitheidCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.HeadCMD;
import nl.CalvoDor.MinetopiaSDB.Commands.KleurCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.LeningCMD;
import nl.CalvoDor.MinetopiaSDB.Commands.LevelCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.OpenBankCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.PrefixCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.PvPWhitelist;
import nl.CalvoDor.MinetopiaSDB.Commands.RankCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.SDBCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.StatCMD;
import nl.CalvoDor.MinetopiaSDB.Commands.TimeCMD;
import nl.CalvoDor.MinetopiaSDB.Commands.VitaminEnDrakenvlees;
import nl.CalvoDor.MinetopiaSDB.Commands.WeerCommand;
import nl.CalvoDor.MinetopiaSDB.Commands.WereldCommand;
import nl.CalvoDor.MinetopiaSDB.Data.PlayerData;
import nl.CalvoDor.MinetopiaSDB.Data.WereldData;
import nl.CalvoDor.MinetopiaSDB.Dingen.ScoreBoard;
import nl.CalvoDor.MinetopiaSDB.Events.ChangeWorld;
import nl.CalvoDor.MinetopiaSDB.Events.Chat;
import nl.CalvoDor.MinetopiaSDB.Events.Join;
import nl.CalvoDor.MinetopiaSDB.Events.Klik;
import nl.CalvoDor.MinetopiaSDB.Events.OpenSDB;
import nl.CalvoDor.MinetopiaSDB.Events.PvP;
import nl.CalvoDor.MinetopiaSDB.Events.Teleport;
import nl.CalvoDor.MinetopiaSDB.Fitheid.DoodGaan;
import nl.CalvoDor.MinetopiaSDB.Fitheid.Drinken;
import nl.CalvoDor.MinetopiaSDB.Fitheid.Fitheid;
import nl.CalvoDor.MinetopiaSDB.Loon.GeefLoon;
import nl.CalvoDor.MinetopiaSDB.Plots.AddmemberCMD;
import nl.CalvoDor.MinetopiaSDB.Plots.AddownerCMD;
import nl.CalvoDor.MinetopiaSDB.Plots.PlotCMDs;
import nl.CalvoDor.MinetopiaSDB.Plots.RemovememberCMD;
import nl.CalvoDor.MinetopiaSDB.Plots.RemoveownerCMD;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class SDB extends JavaPlugin {
	
	/**
	 * Assigned in onEnable only after the listeners, commands and economy lookup are set up, and
	 * set back to null in onDisable, so it is null outside the enabled lifetime.
	 */
	public static Plugin SDBPlug;
	/**
	 * The singleton is fetched when the class loads, but it must not be read until onEnable has
	 * called setup(this) on it.
	 */
	public static PlayerData Spelers = PlayerData.getInstance();
	public static WereldData WereldD = WereldData.getInstance();
	/**
	 * Stays null until setupEconomy finds a registered Vault Economy provider.
	 */
	public static Economy econ = null;

	
	@Override
	public void onEnable() {
		// Each listener is a new instance, and all of them are registered before the Vault check
		// further down, so they are registered even on a run where the plugin then disables
		// itself.
		Bukkit.getServer().getPluginManager().registerEvents(new OpenSDB(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Chat(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Join(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Klik(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ChangeWorld(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Fitheid(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Drinken(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Selector(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new DoodGaan(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ScoreBoard(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PvP(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SafetyDeposit(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Teleport(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Tool(), this);

		//commands
		getCommand("setprefix").setExecutor(new PrefixCommand());
		// Each name must be declared in plugin.yml, otherwise getCommand returns null and
		// setExecutor throws here.
		getCommand("setrank").setExecutor(new RankCommand());
		getCommand("setlevel").setExecutor(new LevelCommand());
		getCommand("setfitheid").setExecutor(new FitheidCommand());
		getCommand("graycoin").setExecutor(new CoinCMD());
		getCommand("wereld").setExecutor(new WereldCommand());
		getCommand("plotinfo").setExecutor(new PlotCMDs());
		// money, regels, wetboek and level each get their own StatCMD instance rather than one
		// shared executor.
		getCommand("money").setExecutor(new StatCMD());
		getCommand("regels").setExecutor(new StatCMD());
		getCommand("mt").setExecutor(new SDBCommand());
		getCommand("wetboek").setExecutor(new StatCMD());
		getCommand("head").setExecutor(new HeadCMD());
		getCommand("level").setExecutor(new StatCMD());
		getCommand("openbank").setExecutor(new OpenBankCommand());
		getCommand("kleur").setExecutor(new KleurCommand());
		getCommand("chatkleur").setExecutor(new ChatKleurCommand());
		getCommand("weer").setExecutor(new WeerCommand());
		getCommand("lening").setExecutor(new LeningCMD());
		getCommand("addowner").setExecutor(new AddownerCMD());
		getCommand("removeowner").setExecutor(new RemoveownerCMD());
		getCommand("addmember").setExecutor(new AddmemberCMD());
		getCommand("removemember").setExecutor(new RemovememberCMD());
		getCommand("onlinetijd").setExecutor(new TimeCMD());
		// This Teleport is a separate object from the one registered as a listener above, so the
		// two share no instance state; the same holds for Tool at admintool.
		getCommand("teleporter").setExecutor(new Teleport());
		getCommand("pw").setExecutor(new PvPWhitelist());
		getCommand("vitamine").setExecutor(new VitaminEnDrakenvlees());
		getCommand("drakenvlees").setExecutor(new VitaminEnDrakenvlees());
		getCommand("boost").setExecutor(new Boost());
		getCommand("admintool").setExecutor(new Tool());

		
		//setup voor data rond spelers
		saveDefaultConfig();
		// This call fills econ but its result is not checked here; the check below calls
		// setupEconomy again and decides whether the plugin stays enabled.
		setupEconomy();
		SDBPlug = this;
		// setup binds the store to this plugin and has to run before getPlayerData is used;
		// copyDefaults(true) makes default values get copied into the configuration.
		Spelers.setup(this);
		Spelers.getPlayerData().options().copyDefaults(true);
		WereldD.setup(this);
		WereldD.getWereldData().options().copyDefaults(true);

		
		//Controleer of Economy plugin aanwezig is
		if (!setupEconomy()) {
			getLogger().severe("--------------------------");
			getLogger().severe("Minetopia03");
			getLogger().severe("Status: Warning!");
			getLogger().severe(String.format("[%s] - Je moet Vault + Economy plugin hebben (Essentials of iConomy)", getDescription().getName()));
			getLogger().severe("De plugin zal zichzelf nu afsluiten!");
			getLogger().severe("--------------------------");
			// Returning straight after disabling means the online-time task below is never
			// scheduled when no economy is available.
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		
		
		//Onlinetijd van een speler toevoegen
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			
			// Runs every 120 ticks, which is 6 seconds at Minecraft's normal 20 ticks per second,
			// so each run adds 6 to the seconds counter.
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()) {
					// Only players in worlds whose name is a key in the world data are counted;
					// players in any other world get no time and no wages.
					if(SDB.WereldD.getWereldData().contains(p.getWorld().getName())) {
				String sec = p.getUniqueId() + ".time" + ".seconden";
				String min = p.getUniqueId() + ".time" + ".minuten";
				String uren = p.getUniqueId() + ".time" + ".uren";
				String dagen = p.getUniqueId() + ".time" + ".dagen";
				int huidigeSeconden = Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".seconden");
				int huidigeMinuten = Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".minuten");
				int huidigeUren = Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".uren");
				int huidigeDagen = Spelers.getPlayerData().getInt(p.getUniqueId() + ".time" + ".dagen");
				// Seconds are saved at once, and the check below reads back the new in-memory
				// value.
				Spelers.getPlayerData().set(sec, huidigeSeconden + 6);
				Spelers.savePlayerData();
				// At most one rollover happens per run, because of the else-if chain. For example,
				// 54 seconds becomes 60, which resets seconds to 0, adds a minute and reloads the
				// scoreboard. If that run brings minutes to 60, the hour rollover waits until the
				// next run, when seconds are only at 6.
				if(Spelers.getPlayerData().getInt(sec) >= 60) {
					Spelers.getPlayerData().set(sec, 0);
					Spelers.getPlayerData().set(min, huidigeMinuten + 1);
					Spelers.savePlayerData();
					ScoreBoard.LaadBoard(p);
					
				} else if(Spelers.getPlayerData().getInt(min) >= 60) {
					// Wages are paid once for each counted hour, at the moment minutes reset to 0.
					Spelers.getPlayerData().set(uren, huidigeUren + 1);
					Spelers.getPlayerData().set(min, 0);
					GeefLoon.Geef(p);
					Spelers.savePlayerData();
					
				} else if (Spelers.getPlayerData().getInt(uren) >= 24) {
					// Days only advance on a run where neither seconds nor minutes rolled over.
					Spelers.getPlayerData().set(uren, 0);
					Spelers.getPlayerData().set(dagen, huidigeDagen + 1);
					Spelers.savePlayerData();
					
				}
			}
		}
		}
 	}, 0L, 120L);
}	
	/**
	 * Returns true only when a plugin named Vault is loaded and the services manager has an
	 * Economy registration with a non-null provider, which is stored in econ.
	 */
	private boolean setupEconomy() {
		if(getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		
		if(rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		if(econ != null) {
			return true;
		}
		return false;
	}
	

	@Override
	public void onDisable() {
	
		// Player data is saved here, but world data is not saved in this method.
		SDBPlug = null;
		Spelers.savePlayerData();
		
		
	}
	
}
