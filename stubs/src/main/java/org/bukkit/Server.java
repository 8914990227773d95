// Stand-in for the Bukkit server and plugin manager (no registry serves it).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	ArrayList<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself in this stub, whereas Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception
	{
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.server = new Server();
		plugin.description = new PluginDescriptionFile(yml.getProperty("version"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String[] w = in.nextLine().trim().split(" +");
			Player p = new Player(w[0]);
			String name = w[1].substring(1);
			if(!w[1].startsWith("/"))
			{
				PlayerInteractEvent e = new PlayerInteractEvent(p, Action.valueOf(w[1]), Material.valueOf(w[2]));
				for(Listener l : plugin.server.listeners)
				{
					for(Method m : l.getClass().getMethods())
					{
						if(m.isAnnotationPresent(EventHandler.class))
						{
							// Every @EventHandler method receives every event here, unlike Bukkit,
							// which matches each handler's parameter type.
							m.invoke(l, e);
						}
					}
				}
			}
			else if("".equals(yml.getProperty(name)) && !name.equals("commands"))
			{
				plugin.onCommand(p, new Command(name), name, Arrays.copyOfRange(w, 2, w.length));
			}
			else
			{
				p.sendMessage("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
