/*
 * Bukkit plugin that lets each player toggle three projectile launchers by command and fires them
 * on right-click with a matching item. Commands add or remove the sender's name in one of three
 * lists, and the interact handler checks the held item against those lists to launch a snowball,
 * fireball or arrow. Toggles are kept only in these in-memory lists.
 */
package main;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SnowGun extends JavaPlugin implements Listener
{
	/**
	 * Names of players with the stick snowball launcher on; lookups go by name string, not by
	 * player object.
	 */
	ArrayList<String> snowenable = new ArrayList<String>();
	ArrayList<String> rocketenable = new ArrayList<String>();
	ArrayList<String> arrowenable = new ArrayList<String>();
	
	public void onEnable() 
	{
		// Registers this plugin as its own listener; without it onPlayerInteract would never be
		// called.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("Launchers v" + this.getDescription().getVersion() + " enabled!");
	}
	
	public void onDisable()
	{
		System.out.println("Launchers v" + this.getDescription().getVersion() + " disabled!");
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		
		// The single | still evaluates both comparisons and gives the same result as ||; right
		// clicks on air or on a block both count.
		if(e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			if(e.getMaterial().equals(Material.STICK))
			{
				if(snowenable.contains(p.getName()))
				{
					p.launchProjectile(Snowball.class);
				}
			}
		}
		
		// Each item matches at most one of the three materials, so one click launches at most one
		// projectile.
		if(e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			if(e.getMaterial().equals(Material.BLAZE_ROD))
			{
				if(rocketenable.contains(p.getName()))
				{
					p.launchProjectile(Fireball.class);
				}
			}
		}
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			if(e.getMaterial().equals(Material.ARROW))
			{
				if(arrowenable.contains(p.getName()))
				{
					p.launchProjectile(Arrow.class);
				}
			}
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{		
		// Console and other non-player senders get true with no action, so no usage text is shown.
		if(!(sender instanceof Player))
		{
			return true;
		}
		Player p = (Player) sender;
		
		// With no arguments the command toggles: a missing name is added, a present one removed;
		// with arguments nothing happens.
		if(cmd.getName().equalsIgnoreCase("snowgun") && args.length == 0)
		{
			if(!snowenable.contains(p.getName()))
			{
				snowenable.add(p.getName());
				p.sendMessage(ChatColor.YELLOW + "[SnowGun]" + ChatColor.GREEN + "activated!");
			}
			else
			{
				snowenable.remove(p.getName());
				p.sendMessage(ChatColor.YELLOW + "[SnowGun]" + ChatColor.RED + "deactivated!");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("rocketlauncher") && args.length == 0)
		{
			if(!rocketenable.contains(p.getName()))
			{
				rocketenable.add(p.getName());
				p.sendMessage(ChatColor.YELLOW + "[Rocketlauncher]" + ChatColor.GREEN + "activated!");
			}
			else
			{
				rocketenable.remove(p.getName());
				p.sendMessage(ChatColor.YELLOW + "[Rocketlauncher]" + ChatColor.RED + "deactivated!");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("subgun") && args.length == 0)
		{
			if(!arrowenable.contains(p.getName()))
			{
				arrowenable.add(p.getName());
				p.sendMessage(ChatColor.YELLOW + "[Submachine Gun]" + ChatColor.GREEN + "activated!");
			}
			else
			{
				arrowenable.remove(p.getName());
				p.sendMessage(ChatColor.YELLOW + "[Submachine Gun]" + ChatColor.RED + "deactivated!");
			}
		}
		// Always returning true stops Bukkit from printing the command's usage message.
		return true;
	}
}
