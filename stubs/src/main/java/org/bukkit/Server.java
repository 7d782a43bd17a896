// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	/** Operators by UUID, online or not. */
	final Set<UUID> ops = new HashSet<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();

	/** The online player of that name, ignoring case, else null. */
	public Player getPlayer(String name) {
		return online.get(name.toLowerCase(Locale.ROOT));
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	public void setOnline(Player player, boolean value) {
		String key = player.getName().toLowerCase(Locale.ROOT);
		if (value) {
			online.put(key, player);
		} else if (online.remove(key, player)) {
			System.out.println(player.getName() + " left the game");
		}
	}

	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		System.out.println(message);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
