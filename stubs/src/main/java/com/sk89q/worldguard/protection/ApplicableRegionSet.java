// Stand-in for WorldGuard's ApplicableRegionSet: the regions at one place.
package com.sk89q.worldguard.protection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

/**
 * Only holds regions; WorldGuard's version also answers flag queries.
 */
public class ApplicableRegionSet implements Iterable<ProtectedRegion> {

	private final Set<ProtectedRegion> regions = new LinkedHashSet<>();

	public Set<ProtectedRegion> getRegions() {
		return regions;
	}

	@Override
	public Iterator<ProtectedRegion> iterator() {
		return regions.iterator();
	}
}
