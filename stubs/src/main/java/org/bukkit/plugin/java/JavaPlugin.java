// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Keeps the commands named in plugin.yml and a config.yml; unlike Bukkit, command aliases are not
 * registered and getConfig takes no defaults from the jar's own config.yml.
 */
public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private File configFile;
	private FileConfiguration config;

	/** Called by the server that loads the plug-in, with plugin.yml's commands. */
	public final void init(File dataFolder, Map<String, Map<String, Object>> commands) {
		configFile = new File(dataFolder, "config.yml");
		commands.forEach((name, values) -> this.commands.put(name.toLowerCase(Locale.ROOT),
				new PluginCommand(name, values == null ? null : (String) values.get("usage"), this)));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The executor of every command that has no other. */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		try {
			config.load(configFile);
		} catch (IOException e) {
			e.printStackTrace(System.out);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace(System.out);
		}
	}
}
