// Stand-in for the Bukkit API: a shot entity; as in the API version the plug-in was written for,
// its shooter is a LivingEntity (null when nothing living shot it).
package org.bukkit.entity;

public interface Projectile extends Entity {
	LivingEntity getShooter();
}
