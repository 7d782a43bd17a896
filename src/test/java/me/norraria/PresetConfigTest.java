package me.norraria;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Runs on a config.yml that exists before the plug-in first enables: Prefix reads it once per JVM,
 * and each test class has a JVM of its own.
 */
class PresetConfigTest extends ConsoleTest {
	/** The offline-mode UUID of the player named Owner. */
	private static final UUID OWNER = UUID.nameUUIDFromBytes("OfflinePlayer:Owner".getBytes(StandardCharsets.UTF_8));

	@Override
	String presetConfig() {
		return "Config:\n  web: example.org\n  Owner:\n    UUID: \"'" + OWNER + "'\"\n"
				+ "Commands:\n  heal:\n    active: \"'false'\"\n";
	}

	@Test
	void enableWritesTheDefaultsAndKeepsExistingValues() throws Exception {
		String config = Files.readString(configFile().toPath());
		assertTrue(config.contains("web: example.org"));
		assertTrue(config.contains("UUID: '''" + OWNER + "'''"));
		assertTrue(config.contains("prefix: '''&aSystem &8>> '''"));
		assertTrue(config.contains("time: '''System.time'''"));
	}

	@Test
	void theOwnerBecomesOperatorOnJoinAndCannotBeDeopped() {
		String out = run("join Owner", "join Alice", "perm Alice System.deop", "Alice: /deop Owner", "/deop Owner", "show Owner");
		assertTrue(out.contains("[Owner] You got set to OP"));
		assertTrue(out.contains("[Alice] §aSystem §8>> ERROR you can´t Deop the Owner."));
		assertTrue(out.contains("ERROR you can´t Deop the Owner to Deop the Owner Remove the UUID out of the Config."));
		assertTrue(out.contains("Owner: online=true op=true"));
	}

	@Test
	void aDeactivatedCommandSaysSo() {
		assertTrue(run("join Alice", "op Alice", "hurt Alice", "Alice: /heal", "show Alice")
				.contains("[Alice] §aSystem §8>> This Command is Deactivated"));
		assertTrue(run("show Alice").contains("health=6.0 food=6"));
	}
}
