// Stand-in for the Bukkit API: the order of event handlers; the plug-in only uses NORMAL.
package org.bukkit.event;

public enum EventPriority {
	NORMAL
}
