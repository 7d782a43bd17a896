// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.event;

/** Handlers run in this order, lowest first. */
public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST
}
