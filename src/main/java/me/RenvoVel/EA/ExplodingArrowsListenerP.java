/*
 * Applies poison from arrow hits. When the arrow's shooter is a player whose name is in
 * enabledPlayersP, each living entity within one block of where the arrow landed gets Poison I
 * (amplifier 0) for 200 ticks, about 10 seconds. The poison arrow command fills that collection.
 */
package me.RenvoVel.EA;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ExplodingArrowsListenerP implements Listener{

	private ExplodingArrows pluginP;
	public ExplodingArrowsListenerP(ExplodingArrows plugin){
		this.pluginP = plugin;
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event)
	{
		final Projectile entity = event.getEntity();
			
		// Only arrows qualify, and other projectiles raising this event pass through untouched.
		if (entity instanceof Arrow)
		{
			final LivingEntity shooter = entity.getShooter();
			if (shooter instanceof Player)
			{
				final Player player = (Player)shooter;
				if (pluginP.enabledPlayersP.contains(player.getName()))
				{
					// The arrow itself is not a LivingEntity; poison the living entities it landed next to
					for (Entity e : event.getEntity().getNearbyEntities(1.0, 1.0, 1.0)) {
						// Items and other non-living entities in the box are skipped, since only
						// living entities can carry potion effects.
						if (e instanceof LivingEntity) {
							((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 0));
						}
					}
				}
				
			}
		}
	}
	
}
