// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** A player's own inventory. */
public class Inventory {
	private final Player holder;

	public Inventory(Player holder) {
		this.holder = holder;
	}

	@Override
	public String toString() {
		return holder.getName();
	}
}
