/*
 * Toggles poison arrows for the calling player. With eap.use, the player's name is removed from
 * enabledPlayersP if it is present and added otherwise. ExplodingArrowsListenerP reads that same
 * collection on each arrow hit.
 */
package me.RenvoVel.EA;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExplodingArrowsExecutorP implements CommandExecutor {
	   
	private ExplodingArrows pluginP;
	   public ExplodingArrowsExecutorP(ExplodingArrows plugin) {
	      this.pluginP = plugin;
	   }
	   
	   @Override
	   public boolean onCommand(CommandSender sender, Command command, String label,  String[] args){
	      // Non-player senders are turned away before the cast in the next step, which would
	      // otherwise throw a ClassCastException.
	      if (!(sender instanceof Player)){
	         sender.sendMessage(ChatColor.RED + "Sorry This Command Can Only Be Used In-Game.");
	         return true;
	      }
	      Player player = (Player) sender;

	      String playerName = player.getName();

	      //eap.use
	      if (player.hasPermission("eap.use")){
	         if (pluginP.enabledPlayersP.contains(playerName)){
	        	 pluginP.enabledPlayersP.remove(playerName);
	            player.sendMessage(ChatColor.RED + "Poison Arrows Disabled!");
	         } else {
	            pluginP.enabledPlayersP.add(playerName);
	            player.sendMessage(ChatColor.GREEN + "Poison Arrows Enabled!");
	         }
	      } else {
	         player.sendMessage(ChatColor.RED + "Sorry, You Do Not Have Enough Permission To Do That. If You Believe This Is Wrong, Contact The Server Administrator.");
	      }

	      return true;
	   }
	}
