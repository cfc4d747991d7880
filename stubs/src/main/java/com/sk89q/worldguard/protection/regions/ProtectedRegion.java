// Stand-in for a WorldGuard region: the columns from x1 z1 to x2 z2, with owners and members.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.domains.DefaultDomain;

/**
 * Concrete here, whereas WorldGuard's ProtectedRegion is abstract and its regions also bound y.
 */
public class ProtectedRegion {

	private final String id;
	private final int minX;
	private final int minZ;
	private final int maxX;
	private final int maxZ;
	private final DefaultDomain owners = new DefaultDomain();
	private final DefaultDomain members = new DefaultDomain();

	public ProtectedRegion(String id, int x1, int z1, int x2, int z2) {
		this.id = id;
		this.minX = Math.min(x1, x2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxZ = Math.max(z1, z2);
	}

	public String getId() {
		return id;
	}

	public boolean contains(int x, int z) {
		return x >= minX && x <= maxX && z >= minZ && z <= maxZ;
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}
}
