// Stand-in for a Bukkit player, made from name,ip,uuid,x,y,z[,permission].
package org.bukkit.entity;

public class Player {
	public final String[] values;
	public Player(String arg) {
		values = arg.split(",");
	}
	public boolean hasPermission(String permission) {
		// The optional seventh field is the one permission this player holds.
		return values.length > 6 && values[6].equals(permission);
	}
	public void sendMessage(String message) {
		System.out.println("[to " + values[0] + "] " + message);
	}
}
