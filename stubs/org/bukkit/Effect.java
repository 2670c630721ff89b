// Stand-in for the Bukkit API: the world effects the plug-in plays.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
