package me.RenvoVel.EA;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles fire arrows through enabledPlayersFire, guarded by its own eaf.use permission rather
 * than easize.use, so size rights do not grant it.
 */
public class ExplodingArrowsExecutorF implements CommandExecutor {
	
	private ExplodingArrows plugin;
    public ExplodingArrowsExecutorF(ExplodingArrows plugin){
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
        //Checks for permission, if the senders permission isn't eaf.use continue to the else statement.
        if (player.hasPermission("eaf.use")){
        	//If the enabledPlayersFire List contains the name of the player remove their name and disable the arrows
            if (plugin.enabledPlayersFire.contains(playerName)) {
                // Players are tracked by name, so membership only holds while the name stays the
                // same.
                plugin.enabledPlayersFire.remove(playerName);
                player.sendMessage(ChatColor.RED + "Fire Arrows Disabled!");
            //If the enabledPlayersFire list does not contain the name of the player add their name to the list and enable the arrows
            }else{
                plugin.enabledPlayersFire.add(playerName);
                player.sendMessage(ChatColor.GREEN + "Fire Arrows Enabled!");
        }
        //If permission check isn't met, sends error in red to the player.
    }else{
    	player.sendMessage(ChatColor.RED + "Sorry, You Do Not Have Enough Permission To Do That. If You Believe This Is Wrong, Contact The Server Administrator.");
    }
	// Always true, so Bukkit never shows the usage message, even for denied players.
	return true;
	}
}
