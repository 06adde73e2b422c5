// Small replacement for PlaceholderAPI: fills the player's name, IP, UUID and position.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
	public static String setPlaceholders(Player player, String text) {
		String[] names = "name ip uuid x y z".split(" ");
		// Reads fields 0 to 5, so a player with fewer than six fields throws.
		for(int i = 0; i < 6; i++) text = text.replace("%player_" + names[i] + "%", player.values[i]);
		return text;
	}
}
