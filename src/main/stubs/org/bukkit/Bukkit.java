// Stand-in for the Bukkit server: enables the plug-in that plugin.yml names, then lets players join.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	/**
	 * Set only by main, so getServer returns null until main has run.
	 */
	private static Bukkit server;
	/**
	 * Holds every command-line argument, so getPlugin("PlaceholderAPI") returns the name, not
	 * null, only when that word was passed.
	 */
	private List<String> plugins;
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Player> players = new ArrayList<>();
	public static Bukkit getServer() {
		return server;
	}
	/**
	 * Returns the server itself, so getServer().getPluginManager() reaches the same lists.
	 */
	public Bukkit getPluginManager() {
		return this;
	}
	public Object getPlugin(String name) {
		return plugins.contains(name) ? name : null;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	public List<Player> getOnlinePlayers() {
		return players;
	}
	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		server.plugins = Arrays.asList(args);
		Scanner yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"));
		// Takes the class name after "main: " in plugin.yml on the class path; match() throws if
		// no such line exists.
		yml.findWithinHorizon("main: (\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).getDeclaredConstructor().newInstance();
		try {
			plugin.onEnable();
		} catch(RuntimeException e) {
			System.out.println(e.getMessage());
		}
		for(String arg : args) if(arg.contains(",")) {
			Player player = new Player(arg);
			// The player is listed before handlers run, so getOnlinePlayers already includes him.
			server.players.add(player);
			// Every public method marked EventHandler receives the event, whatever its parameter
			// type.
			for(Listener listener : server.listeners)
				for(Method method : listener.getClass().getMethods())
					if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
		}
	}
}
