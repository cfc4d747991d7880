// Stand-in for the WorldGuard plugin: a region manager a world.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WorldGuardPlugin extends JavaPlugin {

	private final Map<String, RegionManager> managers = new HashMap<>();

	public RegionManager getRegionManager(World wereld) {
		return managers.computeIfAbsent(wereld.getName(), n -> new RegionManager());
	}
}
