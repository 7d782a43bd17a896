// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.command;

public class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	/** The name as plugin.yml writes it. */
	public String getName() {
		return name;
	}
}
