package me.RenvoVel.EA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

/**
 * On an arrow hit from a player, makes the explosions and lightning that the player toggled with
 * /ea, /ea1 ... /ea10, /eanuke and /eal, at the arrow's location.
 */
public class ExplodingArrowsListener implements Listener{

	// Far above the largest size, /ea10.
	private static final float NUKE_POWER = 50F;

	private ExplodingArrows plugin;
	public ExplodingArrowsListener(ExplodingArrows plugin){
		this.plugin = plugin;
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event)
	{
		final Projectile entity = event.getEntity();
			
		if (entity instanceof Arrow)
		{
			final LivingEntity shooter = entity.getShooter();
			// Arrows from dispensers or mobs have a non-player or null shooter and are skipped.
			if (shooter instanceof Player)
			{
				final String playerName = ((Player)shooter).getName();
				final World world = entity.getWorld();
				final Location location = entity.getLocation();
				// The size lists in order, so the list at index i gives an explosion of size i + 1.
				final List<ArrayList<String>> sizes = Arrays.asList(plugin.enabledPlayers01, plugin.enabledPlayers02,
						plugin.enabledPlayers03, plugin.enabledPlayers04, plugin.enabledPlayers05, plugin.enabledPlayers06,
						plugin.enabledPlayers07, plugin.enabledPlayers08, plugin.enabledPlayers09, plugin.enabledPlayers10);
				// Each list is checked on its own, so a player in several lists gets one explosion
				// per list at the same spot. Lists 2 and 5 give powers 2.0 and 5.0.
				for (int i = 0; i < sizes.size(); i++) {
					if (sizes.get(i).contains(playerName)) {
						world.createExplosion(location, i + 1);
					}
				}
				// This has the same power as /ea4, so a player with both toggled gets two
				// explosions of 4.0.
				if (plugin.enabledPlayers.contains(playerName)) {
					world.createExplosion(location, 4F);
				}
				if (plugin.enabledPlayersNuke.contains(playerName)) {
					world.createExplosion(location, NUKE_POWER);
				}
				// Lightning comes after every explosion, at the same location.
				if (plugin.enabledPlayersLightning.contains(playerName)) {
					world.strikeLightning(location);
				}
			}
		}
	}
	
}
