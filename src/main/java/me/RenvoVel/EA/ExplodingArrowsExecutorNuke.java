/*
 * Toggles the calling player's name in the plugin's enabledPlayersNuke collection when they hold
 * eanuke.use, so running the command twice turns nuke mode on and back off. Players are tracked by
 * name string, and each call reports the new state in red for off or green for on.
 */
package me.RenvoVel.EA;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExplodingArrowsExecutorNuke implements CommandExecutor {
	   
		/**
		 * Plugin instance holding the shared enabledPlayersNuke collection, which is read and
		 * written on each command.
		 */
		private ExplodingArrows pluginNuke;
	   public ExplodingArrowsExecutorNuke(ExplodingArrows plugin) {
	      this.pluginNuke = plugin;
	   }
	   
	   @Override
	   public boolean onCommand(CommandSender sender, Command command, String label,  String[] args){
	      if (!(sender instanceof Player)){
	         sender.sendMessage(ChatColor.RED + "Sorry This Command Can Only Be Used In-Game.");
	         return true;
	      }
	      Player player = (Player) sender;

	      String playerName = player.getName();

	      //eanuke.use
	      if (player.hasPermission("eanuke.use")){
	         // Whether the name is present decides the direction: present means remove it and
	         // report disabled, absent means add it and report enabled.
	         if (pluginNuke.enabledPlayersNuke.contains(playerName)){
	        	 pluginNuke.enabledPlayersNuke.remove(playerName);
	            player.sendMessage(ChatColor.RED + "Exploding Nuke Arrows Disabled!");
	         } else {
	        	 pluginNuke.enabledPlayersNuke.add(playerName);
	            player.sendMessage(ChatColor.GREEN + "Exploding Nuke Arrows Enabled!");
	         }
	      } else {
	         player.sendMessage(ChatColor.RED + "Sorry, You Do Not Have Enough Permission To Do That. If You Believe This Is Wrong, Contact The Server Administrator.");
	      }

	      // Returns true on every path, so Bukkit never falls back to the usage text.
	      return true;
	   }
	}
