/*
 * Handles the lightning arrow command by adding or removing the caller's name in a collection held
 * on the shared ExplodingArrows instance. The eal.use permission gates the change, and each
 * successful call reports the new state.
 */
package me.RenvoVel.EA;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles the calling player's name in the plugin's enabledPlayersLightning list; registered as a
 * command executor, so it runs on the server thread.
 */
public class ExplodingArrowsExecutorL implements CommandExecutor {
	   
	/**
	 * Shared plugin instance whose enabledPlayersLightning collection this executor edits in
	 * place.
	 */
	private ExplodingArrows plugin;
	   public ExplodingArrowsExecutorL(ExplodingArrows plugin) {
	      this.plugin = plugin;
	   }
	   
	   @Override
	   public boolean onCommand(CommandSender sender, Command command, String label,  String[] args){
	      // Console and command block senders have no player name to toggle, so they get a message
	      // and nothing changes.
	      if (!(sender instanceof Player)){
	         sender.sendMessage(ChatColor.RED + "Sorry This Command Can Only Be Used In-Game.");
	         return true;
	      }
	      Player player = (Player) sender;

	      String playerName = player.getName();

	      //eal.use
	      if (player.hasPermission("eal.use")){
	         if (plugin.enabledPlayersLightning.contains(playerName)){
	        	 plugin.enabledPlayersLightning.remove(playerName);
	            player.sendMessage(ChatColor.RED + "Exploding Lightning Arrows Disabled!");
	         } else {
	            plugin.enabledPlayersLightning.add(playerName);
	            player.sendMessage(ChatColor.GREEN + "Exploding Lightning Arrows Enabled!");
	         }
	      } else {
	         player.sendMessage(ChatColor.RED + "Sorry, You Do Not Have Enough Permission To Do That. If You Believe This Is Wrong, Contact The Server Administrator.");
	      }

	      // Returning true on every path, refusals included, keeps Bukkit from printing the
	      // command's usage text.
	      return true;
	   }
	}
