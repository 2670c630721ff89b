// Stand-in for the Bukkit API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	private Server server;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void init(Server server) {
		this.server = server;
	}

	public final Server getServer() {
		return server;
	}

	/**
	 * Unlike Bukkit, this skips the owning-plug-in check.
	 */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public void onEnable() {
	}
}
