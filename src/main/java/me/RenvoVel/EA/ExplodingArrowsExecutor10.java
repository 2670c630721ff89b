package me.RenvoVel.EA;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Same toggle as the size-1 executor but on enabledPlayers10; a player may sit in several size
 * collections at once, since none clears the others.
 */
public class ExplodingArrowsExecutor10 implements CommandExecutor {
	
	private ExplodingArrows plugin;
    public ExplodingArrowsExecutor10(ExplodingArrows plugin){
            this.plugin = plugin;
    }
        
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Stops the command if used in console, not in-game.
    	if (!(sender instanceof Player)){
            sender.sendMessage(ChatColor.RED + "Sorry This Command Can Only Be Used In-Game.");
            // Returning true here keeps Bukkit from printing the command's usage text to the
            // console sender.
            return true;
        }
        //Defines the sender as Player player.
        Player player = (Player)sender;
        //Defines the players name as playerName
        String playerName = player.getName();
        //Checks for permission, if the senders permission isn't easize.use continue to the else statement.
        if (player.hasPermission("easize.use")){
        	//If the enabledPlayers10 List contains the name of the player remove their name and disable the arrows
            if (plugin.enabledPlayers10.contains(playerName)) {
                // Players are tracked by name, not by Player object, so membership only holds
                // while the name stays the same.
                plugin.enabledPlayers10.remove(playerName);
                player.sendMessage(ChatColor.RED + "Exploding Arrows Disabled!");
            //If the enabledPlayers10 list does not contain the name of the player add their name to the list and enable the arrows
            }else{
                plugin.enabledPlayers10.add(playerName);
                player.sendMessage(ChatColor.GREEN + "Exploding Arrows Enabled With The Size Of 10!");
        }
        //If permission check isn't met, sends error in red to the player.
    }else{
    	player.sendMessage(ChatColor.RED + "Sorry, You Do Not Have Enough Permission To Do That. If You Believe This Is Wrong, Contact The Server Administrator.");
    }
	// Always true, so Bukkit never shows the usage message, even for denied players.
	return true;
	}
}
