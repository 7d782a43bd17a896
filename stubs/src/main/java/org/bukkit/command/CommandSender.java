// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
