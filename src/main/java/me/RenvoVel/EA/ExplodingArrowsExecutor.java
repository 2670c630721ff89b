package me.RenvoVel.EA;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles plain exploding arrows through enabledPlayers, under the ea.use permission.
 */
public class ExplodingArrowsExecutor implements CommandExecutor {
	
	/**
	 * This is the shared plug-in whose enabledPlayers list the listener reads.
	 */
	private ExplodingArrows plugin;
    public ExplodingArrowsExecutor(ExplodingArrows plugin){
            this.plugin = plugin;
    }
        
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Stops the command if used in console, not in-game.
    	if (!(sender instanceof Player)){
            sender.sendMessage(ChatColor.RED + "Sorry This Command Can Only Be Used In-Game.");
            return true;
        }
        //Defines the sender as Player player.
        Player player = (Player)sender;
        //Defines the players name as playerName
        String playerName = player.getName();
        //Checks for permission, if the senders permission isn't ea.use continue to the else statement.
        if (player.hasPermission("ea.use")){
        	//If the enabledPlayers List contains the name of the player remove their name and disable the arrows
            if (plugin.enabledPlayers.contains(playerName)) {
                // Adding happens only when the name is absent, so a name is never in the list
                // twice, and one remove clears it. Names are matched exactly as getName gives
                // them.
                plugin.enabledPlayers.remove(playerName);
                player.sendMessage(ChatColor.RED + "Exploding Arrows Disabled!");
            //If the enabledPlayers list does not contain the name of the player add their name to the list and enable the arrows
            }else{
                plugin.enabledPlayers.add(playerName);
                player.sendMessage(ChatColor.GREEN + "Exploding Arrows Enabled!");
        }
        //If permission check isn't met, sends error in red to the player.
    }else{
    	player.sendMessage(ChatColor.RED + "Sorry, You Do Not Have Enough Permission To Do That. If You Believe This Is Wrong, Contact The Server Administrator.");
    }
	// This is always true, even when refused, so Bukkit never answers with the usage text from
	// plugin.yml.
	return true;
	}
}
