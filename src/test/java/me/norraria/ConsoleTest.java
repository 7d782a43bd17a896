package me.norraria;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import Events.Chatevent;
import me.norraria.commands.Vanish;
import standin.Console;

/**
 * Enables the plug-in through its plugin.yml on the stand-in server console, in a folder of its
 * own, and types lines into that console as a person would.
 */
abstract class ConsoleTest {
	@TempDir
	File folder;
	private Console console;

	/** config.yml as it stands before the plug-in enables, or null for none. */
	String presetConfig() {
		return null;
	}

	File configFile() {
		return new File(folder, "plugins/StandardSystem/config.yml");
	}

	@BeforeEach
	void enable() throws Exception {
		// The plug-in keeps these in static fields, which outlive the server of the test before.
		Vanish.VanishNames.clear();
		Chatevent.StandardChat = Chatevent.PremiumChat = Chatevent.TeamChat = true;
		if (presetConfig() != null) {
			configFile().getParentFile().mkdirs();
			Files.writeString(configFile().toPath(), presetConfig());
		}
		console = new Console(folder);
		console.load(getClass().getClassLoader());
	}

	/** Types the lines into the console and returns all that it printed. */
	String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				console.handle(line);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** The location that show prints for the player. */
	String location(String name) {
		Matcher matcher = Pattern.compile("location=(\\S+)").matcher(run("show " + name));
		matcher.find();
		return matcher.group(1);
	}
}
