// Stand-in for the Bukkit API: the server a plug-in is enabled in.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	/** The command that plugin.yml declares under this name, or null. */
	PluginCommand getPluginCommand(String name);
}
