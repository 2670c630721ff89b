package me.RenvoVel.EA;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shows the command list; it also flips the caller's name in enabledPlayersHelp, but both branches
 * print the same menu, so the toggle never changes what the player sees here.
 */
public class ExplodingArrowsExecutorHELP implements CommandExecutor {
	
	private ExplodingArrows plugin;
    public ExplodingArrowsExecutorHELP(ExplodingArrows plugin){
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
        //Checks for permission, if the senders permission isn't eahelp.use continue to the else statement.
        if (player.hasPermission("eahelp.use")){
        	//If the enabledPlayersHelp List contains the name of the player remove their name and show the help menu
            if (plugin.enabledPlayersHelp.contains(playerName)) {
                // Removal happens before the menu, so after an odd number of calls the name is
                // present and after an even number it is absent.
                plugin.enabledPlayersHelp.remove(playerName);
                
                /*
                 * START OF EXPLODING ARROWS HELP MENU
                 */
                
                player.sendMessage(ChatColor.GOLD + "----Exploding-Arrows-Help-Menu-------------------");
                // The extra space after "ea" and "eal" pads the shorter names so the dashes line
                // up with the three-letter commands.
                player.sendMessage(ChatColor.GOLD + "/" + "ea" + "  - " + ChatColor.WHITE + "Toggles Exploding Arrows");
                player.sendMessage(ChatColor.GOLD + "/" + "ea1" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 1");
                player.sendMessage(ChatColor.GOLD + "/" + "ea2" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 2");
                player.sendMessage(ChatColor.GOLD + "/" + "ea3" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 3");
                player.sendMessage(ChatColor.GOLD + "/" + "ea4" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 4");
                player.sendMessage(ChatColor.GOLD + "/" + "ea5" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 5");
                player.sendMessage(ChatColor.GOLD + "/" + "ea6" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 6");
                player.sendMessage(ChatColor.GOLD + "/" + "ea7" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 7");
                player.sendMessage(ChatColor.GOLD + "/" + "ea8" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 8");
                player.sendMessage(ChatColor.GOLD + "/" + "ea9" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 9");
                // The entry for ea10 gets a single space, so its dash sits one column further
                // right than the others.
                player.sendMessage(ChatColor.GOLD + "/" + "ea10" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 10");
                // This entry flags poison arrows as not working yet, so the menu lists it without
                // any claim that the toggle has an effect.
                player.sendMessage(ChatColor.GOLD + "/" + "eap" + " - " + ChatColor.WHITE + "Toggles Poison Arrows " + "*Doesn't Work Yet*");
                player.sendMessage(ChatColor.GOLD + "/" + "eal" + "  - " + ChatColor.WHITE + "Toggles Lightning Arrows");
                player.sendMessage(ChatColor.GOLD + "/" + "eaf" + " - " + ChatColor.WHITE + "Toggles Fire Arrows");
               
                // Any command added to the menu must also be added in the else branch below, since
                // the two copies are kept separately and are meant to stay identical.
                player.sendMessage(ChatColor.GOLD + "----End-Of-Help-Menu----------------------------");
            //If the enabledPlayersHelp list does not contain the name of the player add their name to the list and show the help menu
            }else{
                // Adding the name is the only difference from the branch above; the menu lines
                // that follow repeat it line for line.
                plugin.enabledPlayersHelp.add(playerName);
                
                /*
                 * START OF EXPLODING ARROWS HELP MENU
                 */
                
                player.sendMessage(ChatColor.GOLD + "----Exploding-Arrows-Help-Menu-------------------");
                player.sendMessage(ChatColor.GOLD + "/" + "ea" + "  - " + ChatColor.WHITE + "Toggles Exploding Arrows");
                player.sendMessage(ChatColor.GOLD + "/" + "ea1" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 1");
                player.sendMessage(ChatColor.GOLD + "/" + "ea2" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 2");
                player.sendMessage(ChatColor.GOLD + "/" + "ea3" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 3");
                player.sendMessage(ChatColor.GOLD + "/" + "ea4" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 4");
                player.sendMessage(ChatColor.GOLD + "/" + "ea5" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 5");
                player.sendMessage(ChatColor.GOLD + "/" + "ea6" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 6");
                player.sendMessage(ChatColor.GOLD + "/" + "ea7" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 7");
                player.sendMessage(ChatColor.GOLD + "/" + "ea8" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 8");
                player.sendMessage(ChatColor.GOLD + "/" + "ea9" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 9");
                player.sendMessage(ChatColor.GOLD + "/" + "ea10" + " - " + ChatColor.WHITE + "Toggles Exploding Arrows With The Size Of 10");
                player.sendMessage(ChatColor.GOLD + "/" + "eap" + " - " + ChatColor.WHITE + "Toggles Poison Arrows " + "*Doesn't Work Yet*");
                player.sendMessage(ChatColor.GOLD + "/" + "eal" + "  - " + ChatColor.WHITE + "Toggles Lightning Arrows");
                player.sendMessage(ChatColor.GOLD + "/" + "eaf" + " - " + ChatColor.WHITE + "Toggles Fire Arrows");
               
                // This closing line mirrors the one in the first branch so both paths end the menu
                // the same way.
                player.sendMessage(ChatColor.GOLD + "----End-Of-Help-Menu----------------------------");
        }
        //If permission check isn't met, sends error in red to the player.
    }else{
    	// Players without eahelp.use see no command list at all, even the ones they are allowed to
    	// run.
    	player.sendMessage(ChatColor.RED + "Sorry, You Do Not Have Enough Permission To Do That. If You Believe This Is Wrong, Contact The Server Administrator.");
    }
	// Always true, so Bukkit never shows the usage message, even for denied players.
	return true;
	}
}
