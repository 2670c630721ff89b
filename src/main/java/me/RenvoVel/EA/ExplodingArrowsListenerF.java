/*
 * Works from the arrow's own position at impact, which both the flame effect and the fire use. The
 * only state consulted is the plugin's enabledPlayersFire collection, keyed by player name.
 */
package me.RenvoVel.EA;

import org.bukkit.Effect;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

/**
 * On an arrow hit, sets fire to everything near the arrow if its shooting player's name is in
 * enabledPlayersFire.
 */
public class ExplodingArrowsListenerF implements Listener{

	private ExplodingArrows plugin;
	public ExplodingArrowsListenerF(ExplodingArrows plugin){
		this.plugin = plugin;
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event)
	{
		final Projectile entity = event.getEntity();
			
		// Other projectiles also raise this event, so only arrows go further.
		if (entity instanceof Arrow)
		{
			final LivingEntity shooter = entity.getShooter();
			// Arrows shot by mobs, or with no shooter at all (null fails instanceof), are ignored.
			if (shooter instanceof Player)
			{
				final Player player = (Player)shooter;
				if (plugin.enabledPlayersFire.contains(player.getName()))
				{
					event.getEntity().getWorld().playEffect(event.getEntity().getLocation(), Effect.MOBSPAWNER_FLAMES, 0);
					// The box reaches 1 block each way from the arrow, making a 2x2x2 region.
					// Every entity in it is lit, including the shooter if that close.
					for(Entity e: event.getEntity().getNearbyEntities(1.0, 1.0, 1.0)){
						// 999 ticks is about 50 seconds of burning at 20 ticks per second.
						e.setFireTicks(999);
					}
				}
				
			}
		}
	}
	
}
