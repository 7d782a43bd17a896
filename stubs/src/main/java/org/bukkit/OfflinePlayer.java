// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OfflinePlayer {
	private final String name;
	private final UUID uuid;

	public OfflinePlayer(String name) {
		this.name = name;
		// The offline-mode UUID: the same name always gives the same UUID.
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean isOp() {
		return Bukkit.getServer().ops.contains(uuid);
	}

	public void setOp(boolean value) {
		if (value) {
			Bukkit.getServer().ops.add(uuid);
		} else {
			Bukkit.getServer().ops.remove(uuid);
		}
	}
}
