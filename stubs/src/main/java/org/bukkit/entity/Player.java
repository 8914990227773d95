// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender
{
	public void sendMessage(String message)
	{
		System.out.println(getName + ": " + message);
	}

	/**
	 * Only prints; Bukkit spawns and returns the projectile.
	 */
	public void launchProjectile(Class<?> projectile)
	{
		System.out.println(getName + " launches " + projectile.getSimpleName());
	}
}
