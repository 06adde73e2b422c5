package net.ralnetec.advlogininfo;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
    public void onEnable() {
    	// Check if "PlaceholderAPI" is installed
    	if(Bukkit.getServer().getPluginManager().getPlugin("PlaceholderAPI") != null) {
    		// The listener is registered only when PlaceholderAPI is present, because onJoin calls
    		// PlaceholderAPI directly and would fail without it.
    		Bukkit.getServer().getPluginManager().registerEvents(this, this);
    	} else {
    		Bukkit.getServer().getPluginManager().getPlugin("AdvancedLoginInfo");
    		// Throwing here stops enabling, so the join listener is never registered.
    		throw new RuntimeException("[AdvancedLoginInfo] Could not find the plugin \"PlaceholderAPI\", and the plugin won't work properly!");
    	}
    }
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
    	// Create four new strings (one for each message line), and initialize them
    	String firstText = "[AdvancedLoginInfo] Player at net.ralnetec.advlogininfo.Main.onJoin(PlayerJoinEvent e) has name %player_name%";
    	String secondText = "[AdvancedLoginInfo] Player has IP %player_ip%";
    	String thirdText = "[AdvancedLoginInfo] Player has UUID %player_uuid%";
    	String fourthText = "[AdvancedLoginInfo] Player relogged at %player_x% %player_y% %player_z%";
    	// For each string, set the placeholders for the player that joined, and create a new one with the replaced content
    	firstText = PlaceholderAPI.setPlaceholders(e.getPlayer(), firstText);
    	secondText = PlaceholderAPI.setPlaceholders(e.getPlayer(), secondText);
    	thirdText = PlaceholderAPI.setPlaceholders(e.getPlayer(), thirdText);
    	fourthText = PlaceholderAPI.setPlaceholders(e.getPlayer(), fourthText);
    	// Write to System
    	System.out.println(firstText);
    	System.out.println(secondText);
    	System.out.println(thirdText);
    	System.out.println(fourthText);
    	// For each online player, send (in-game) a message if they have the required permission
    	for(Player p : Bukkit.getServer().getOnlinePlayers()) {
    		// Only holders of this permission receive the lines in game, since they include the
    		// player's IP and UUID.
    		if(p.hasPermission("advlogininfo.message")) {
    			p.sendMessage(firstText);
    			p.sendMessage(secondText);
    			p.sendMessage(thirdText);
    			p.sendMessage(fourthText);
    		}
    	}
    }
}
