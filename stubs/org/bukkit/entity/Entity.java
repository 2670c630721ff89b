// Stand-in for the Bukkit API: anything in a world.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	World getWorld();

	/** The other entities inside the box reaching x, y and z blocks each way from this one. */
	List<Entity> getNearbyEntities(double x, double y, double z);

	void setFireTicks(int ticks);
}
