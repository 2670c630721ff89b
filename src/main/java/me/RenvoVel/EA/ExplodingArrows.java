/*
 * Keeps one in-memory list of player names for each arrow kind, and on enable binds each command
 * to its executor and registers three hit listeners that get this plug-in and read the lists.
 * ExplodingArrowsExecutor adds a name to enabledPlayers if it is missing and removes it if
 * present, so a name is never listed twice. ExplodingArrowsListener checks the lists at every
 * arrow hit, so a toggle applies from the next arrow on. The lists are fields of this instance, so
 * they start empty each time the plug-in is loaded.
 */
package me.RenvoVel.EA;

import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: holds the names of the players who toggled each kind of arrow, and on
 * enable sets each command's executor and registers the arrow-hit listeners.
 */
public class ExplodingArrows extends JavaPlugin {
	
	//Exploding arrows
	public ArrayList<String> enabledPlayers = new ArrayList<String>();
	/**
	 * ExplodingArrowsListener reads lists 01 to 10 in order, and list n gives an explosion of
	 * power n. A name found in several lists gets one explosion from each, on top of the power-4
	 * blast from enabledPlayers.
	 */
	public ArrayList<String> enabledPlayers01 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers02 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers03 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers04 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers05 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers06 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers07 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers08 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers09 = new ArrayList<String>();
	public ArrayList<String> enabledPlayers10 = new ArrayList<String>();
	//Lightning arrows
	public ArrayList<String> enabledPlayersLightning = new ArrayList<String>();
	//Fire arrows
	public ArrayList<String> enabledPlayersFire = new ArrayList<String>();
	//Help menu
	public ArrayList<String> enabledPlayersHelp = new ArrayList<String>();
	//Poison arrows
	public ArrayList<String> enabledPlayersP = new ArrayList<String>();
	/**
	 * ExplodingArrowsListener gives each name here an explosion of power 50.
	 */
	public ArrayList<String> enabledPlayersNuke = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		// getCommand gives null for a name plugin.yml does not declare. That call would then
		// throw, which stops onEnable before the listeners below are registered.
		getCommand("ea").setExecutor(new ExplodingArrowsExecutor(this));
		getCommand("ea1").setExecutor(new ExplodingArrowsExecutor01(this));
		getCommand("ea2").setExecutor(new ExplodingArrowsExecutor02(this));
		getCommand("ea3").setExecutor(new ExplodingArrowsExecutor03(this));
		getCommand("ea4").setExecutor(new ExplodingArrowsExecutor04(this));
		getCommand("ea5").setExecutor(new ExplodingArrowsExecutor05(this));
		getCommand("ea6").setExecutor(new ExplodingArrowsExecutor06(this));
		getCommand("ea7").setExecutor(new ExplodingArrowsExecutor07(this));
		getCommand("ea8").setExecutor(new ExplodingArrowsExecutor08(this));
		getCommand("ea9").setExecutor(new ExplodingArrowsExecutor09(this));
		getCommand("ea10").setExecutor(new ExplodingArrowsExecutor10(this));
		getCommand("eal").setExecutor(new ExplodingArrowsExecutorL(this));
		getCommand("eaf").setExecutor(new ExplodingArrowsExecutorF(this));
		getCommand("eap").setExecutor(new ExplodingArrowsExecutorP(this));
		getCommand("eanuke").setExecutor(new ExplodingArrowsExecutorNuke(this));
		getCommand("eahelp").setExecutor(new ExplodingArrowsExecutorHELP(this));
		// Without these registrations no arrow hit reaches the lists, and toggling changes nothing
		// in the world.
		getServer().getPluginManager().registerEvents(new ExplodingArrowsListener(this), this);
		getServer().getPluginManager().registerEvents(new ExplodingArrowsListenerF(this), this);
		getServer().getPluginManager().registerEvents(new ExplodingArrowsListenerP(this), this);
	}
}
