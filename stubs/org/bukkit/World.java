// Stand-in for the Bukkit API: what the plug-in asks of a world.
package org.bukkit;

public interface World {
	void playEffect(Location location, Effect effect, int data);

	void createExplosion(Location location, float power);

	void strikeLightning(Location location);
}
