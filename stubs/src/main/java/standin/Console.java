// Stand-in for the game server's console, not the real server: it loads plug-ins through their
// plugin.yml and lets one person play every player by typing lines (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plug-ins from their jars and turns each typed line into a join, chat, command or scheduler
 * wait; where it departs from a real server is noted at those lines.
 */
public class Console {
	private static final String LINES = "Lines: join NAME | leave NAME | op NAME | perm NAME NODE | hurt NAME"
			+ " | NAME: TEXT | /COMMAND ARGS | wait TICKS | show NAME | stop";

	private final Server server = new Server();
	private final World world = new World("world");
	private final CommandSender console = message -> System.out.println(message);
	private final List<JavaPlugin> plugins = new ArrayList<>();
	/** Every player who has joined, by lower-case name, so that show works offline too. */
	private final Map<String, Player> players = new HashMap<>();
	private final File folder;

	/** A server whose working folder is folder: plug-ins keep their data in folder/plugins/NAME. */
	public Console(File folder) {
		this.folder = folder;
		Bukkit.setServer(server);
	}

	/** Arguments: the plug-in jars. Then reads lines from standard input until stop. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Console console = new Console(new File("."));
		for (String jar : args) {
			console.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Console.class.getClassLoader()));
		}
		System.out.println(LINES);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && console.handle(line)) {
		}
		console.stop();
	}

	/** Reads the loader's plugin.yml, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")),
				(Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of()));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void stop() {
		plugins.forEach(JavaPlugin::onDisable);
	}

	/** Carries out one line; false for stop. */
	public boolean handle(String line) {
		String[] words = line.trim().split("\\s+", 3);
		try {
			switch (words[0]) {
			case "stop":
				return false;
			case "join":
				join(words[1]);
				break;
			case "leave":
				// Unlike a real server, leaving fires no PlayerQuitEvent.
				server.setOnline(online(words[1]), false);
				break;
			case "op":
				Bukkit.getOfflinePlayer(words[1]).setOp(true);
				break;
			case "perm":
				online(words[1]).addPermission(words[2]);
				break;
			case "hurt":
				online(words[1]).setHealth(6);
				online(words[1]).setFoodLevel(6);
				break;
			case "wait":
				server.getScheduler().tick(Long.parseLong(words[1]));
				break;
			case "show":
				Player known = players.get(words[1].toLowerCase(Locale.ROOT));
				System.out.println(known == null ? words[1] + " has never joined" : words[1] + ": " + known);
				break;
			default:
				int colon = line.indexOf(": ");
				if (line.startsWith("/")) {
					dispatch(console, line.substring(1));
				} else if (colon > 0) {
					type(online(line.substring(0, colon)), line.substring(colon + 2));
				} else if (!line.isBlank()) {
					System.out.println(LINES);
				}
			}
		} catch (IndexOutOfBoundsException | NumberFormatException e) {
			System.out.println(LINES);
		} catch (IllegalArgumentException e) {
			System.out.println(e.getMessage());
		}
		return true;
	}

	private Player online(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/** NAME comes online at a spot of its own, with full health and food, in SURVIVAL. */
	private void join(String name) {
		Player player = new Player(name, new Location(world, 100 * (players.size() + 1), 64, 0));
		players.put(name.toLowerCase(Locale.ROOT), player);
		server.setOnline(player, true);
		// A fixed line printed before the event, so a join message a listener sets is never shown,
		// unlike a real server, which broadcasts it.
		System.out.println(name + " joined the game, UUID " + player.getUniqueId());
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
	}

	/** What a player types: a command after a slash, else chat. */
	private void type(Player player, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				// Runs the text as typed, while a real server runs the event's message, so a
				// listener that rewrites the command has no effect here.
				dispatch(player, text.substring(1));
			}
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				for (Player everyone : server.getOnlinePlayers()) {
					// Uses the original text in a fixed format for every online player; a real
					// server takes the event's message, format and recipients.
					everyone.sendMessage("<" + player.getName() + "> " + text);
				}
			}
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}
}
