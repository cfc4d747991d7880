// Stand-in for a Bukkit entity.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	EntityType getType();

	Location getLocation();

	World getWorld();

	List<Entity> getNearbyEntities(double x, double y, double z);

	boolean teleport(Location plek);
}
