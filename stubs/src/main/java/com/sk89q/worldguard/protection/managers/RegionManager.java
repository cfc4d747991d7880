// Stand-in for WorldGuard's RegionManager: the regions of one world.
package com.sk89q.worldguard.protection.managers;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {

	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<>();

	public void addRegion(ProtectedRegion region) {
		regions.put(region.getId(), region);
	}

	public ProtectedRegion getRegion(String id) {
		return regions.get(id);
	}

	public ApplicableRegionSet getApplicableRegions(Location plek) {
		ApplicableRegionSet set = new ApplicableRegionSet();
		for (ProtectedRegion r : regions.values()) {
			// Tests only x and z; WorldGuard's cuboid regions also bound height.
			if (r.contains(plek.getBlockX(), plek.getBlockZ())) {
				set.getRegions().add(r);
			}
		}
		return set;
	}
}
