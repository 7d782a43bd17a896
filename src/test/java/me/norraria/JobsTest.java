/*
 * Drives the plug-in through ConsoleTest's console: each test types player lines such as "Bob:
 * /fly" and console lines such as join, op, perm, hurt, wait, leave and show, then searches the
 * captured output. Player messages print as "[Name] text" through Player.sendMessage, and show
 * prints the state line of Player.toString, so the assertions match those two shapes. The setup
 * below runs before every test.
 */
package me.norraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** One test a job: Alice is an operator, Bob and Carol are plain players. */
class JobsTest extends ConsoleTest {

	@BeforeEach
	void players() {
		// Alice is made operator only after she joins, because a join takes operator status away,
		// as joinTakesOperatorAndKeepsTheVanishedHidden checks.
		run("join Alice", "op Alice", "join Bob", "join Carol");
	}

	@Test
	void commandsListsTheCommands() {
		// Bob holds no permissions, so /commands needs none; "§aSystem §8>> " is the default
		// prefix '&aSystem &8>> ' with its colour codes written as § signs.
		String out = run("Bob: /commands");
		assertTrue(out.contains("[Bob] §aSystem §8>> - /Fly = PERM:System.fly"));
		assertTrue(out.contains("[Bob] §aSystem §8>> - /invsee = PERM:System.invsee"));
	}

	@Test
	void creloadRereadsTheConfig() throws Exception {
		String config = Files.readString(configFile().toPath());
		// The written default is the text 'None' with its quotes, which YAML stores as '''None''';
		// if the file holds any other form, replace changes nothing and the assertion fails.
		Files.writeString(configFile().toPath(), config.replace("teamspeak: '''None'''", "teamspeak: ts.example.org"));
		assertTrue(run("Alice: /creload", "Bob: /help").contains("[Bob] §aSystem §8>>  TS3        --> ts.example.org"));
	}

	@Test
	void flyTogglesTheSenderOrTheNamedPlayer() {
		// Each /fly flips the state, so the first call turns flight on and the second turns it
		// off.
		assertTrue(run("Alice: /fly", "show Alice").contains("allowFlight=true flying=true"));
		assertTrue(run("Alice: /fly", "show Alice").contains("allowFlight=false flying=false"));
		// Flying another player needs System.fly.other, which Bob, as a plain player, must be
		// granted.
		run("perm Bob System.fly.other");
		assertTrue(run("Bob: /fly Carol", "show Carol").contains("allowFlight=true flying=true"));
		assertTrue(run("Bob: /fly Carol", "show Carol").contains("allowFlight=false flying=false"));
		// Carol is off after the line above, so this turns her on; the check is that Alice, the
		// sender, stays off.
		assertTrue(run("Alice: /fly Carol", "show Alice").contains("allowFlight=false flying=false"));
	}

	@Test
	void gmSetsTheGameMode() {
		// Both the number codes and the letter codes are tried, and each form ends on SURVIVAL;
		// mode[0] labels a failing assertion.
		String[][] modes = { { "1", "CREATIVE" }, { "2", "ADVENTURE" }, { "3", "SPECTATOR" }, { "0", "SURVIVAL" },
				{ "c", "CREATIVE" }, { "a", "ADVENTURE" }, { "sp", "SPECTATOR" }, { "s", "SURVIVAL" } };
		for (String[] mode : modes) {
			assertTrue(run("Alice: /gm " + mode[0], "show Alice").contains("gamemode=" + mode[1]), mode[0]);
		}
		String out = run("Alice: /gm c Bob", "show Bob");
		assertTrue(out.contains("gamemode=CREATIVE"));
		assertTrue(out.contains("[Bob] §aSystem §8>> Your Gamemode has been set to CREATIVE"));
		assertTrue(out.contains("[Alice] §aSystem §8>> The Target is now in the Gamemode CREATIVE"));
	}

	@Test
	void vanishHidesAndShowsTheSenderOrTheNamedPlayer() {
		// hidden lists the players whom Bob cannot see, so Alice's vanish shows on Bob's line and
		// not on her own.
		String out = run("Alice: /v", "show Bob");
		assertTrue(out.contains("[Alice] §aSystem §8>> You are now Vanish"));
		assertTrue(out.contains("hidden=[Alice]"));
		// A vanished sender keeps flight in survival, and /v NAME sees the same vanish state.
		assertTrue(run("Alice: /gm 0", "show Alice").contains("allowFlight=true flying=true"));
		// /v with the sender's own name toggles her back, which empties Bob's list.
		assertTrue(run("Alice: /v Alice", "show Bob").contains("hidden=[]"));
		assertTrue(run("Alice: /v Bob", "show Carol").contains("hidden=[Bob]"));
		assertTrue(run("Alice: /v Bob", "show Carol").contains("hidden=[]"));
	}

	@Test
	void chatModesLetThroughOrCancelByTier() {
		run("perm Carol System.premiumchat");
		// Carol holds System.premiumchat and Alice is an operator, while Bob has neither, so in
		// Premium mode only his line is cancelled; a chat line of just Status is answered with the
		// current mode.
		String out = run("Alice: /chat Premium", "Bob: hi", "Carol: hello", "Bob: Status");
		assertTrue(out.contains("[Bob] §aSystem §8>> The Chat is now in Premium mode"));
		assertFalse(out.contains("<Bob> hi"));
		assertTrue(out.contains("[Bob] <Carol> hello"));
		assertTrue(out.contains("[Bob] §aSystem §8>> Derzeit können nur Teammitglieder und Premium Member Schreiben."));
		// Team mode cancels even Carol's premium line and lets only the operator through.
		out = run("Alice: /chat Team", "Carol: hello", "Alice: hi");
		assertFalse(out.contains("<Carol> hello"));
		assertTrue(out.contains("[Bob] <Alice> hi"));
		out = run("Alice: /chat Normal", "Bob: hi", "Bob: Status");
		assertTrue(out.contains("[Carol] <Bob> hi"));
		assertTrue(out.contains("[Bob] §aSystem §8>> Derzeit können alle Member Schreiben."));
	}

	@Test
	void tpMovesTheSenderOrTheFirstNamedPlayer() {
		// Locations are read before any move; teleport takes over the destination's Location, so
		// equal strings mean an exact move.
		String bob = location("Bob"), carol = location("Carol");
		run("Alice: /tp Bob");
		assertEquals(bob, location("Alice"));
		// With two names the first player is moved to the second, and the last assertion checks
		// that Carol stays put.
		run("Alice: /tp Bob Carol");
		assertEquals(carol, location("Bob"));
		assertEquals(carol, location("Carol"));
	}

	@Test
	void healRestoresHealthAndFood() {
		// hurt lowers health and food (PresetConfigTest sees 6.0 and 6), and /heal sets both back
		// to 20.
		assertTrue(run("hurt Alice", "Alice: /heal", "show Alice").contains("health=20.0 food=20"));
		String out = run("hurt Bob", "Alice: /heal Bob", "show Bob");
		assertTrue(out.contains("health=20.0 food=20"));
		assertTrue(out.contains("[Bob] §aSystem §8>> You got Healed by Alice"));
	}

	@Test
	void tpaMovesTheRequesterOnAcceptOrExpires() {
		run("perm Bob System.tpa", "perm Carol System.tpaccept");
		String carol = location("Carol");
		run("Bob: /tpa Carol", "Carol: /tpaccept");
		assertEquals(carol, location("Bob"));
		// Each boundary is pinned from both sides: no warning after 999 units, the warning at
		// 1000, no deletion 199 units later, and deletion at 200.
		assertFalse(run("Alice: /tpa Carol", "wait 999").contains("10 Seconds!"));
		assertTrue(run("wait 1").contains("[Alice] §aSystem §8>> Your Teleport Request get Deleted in 10 Seconds!"));
		assertFalse(run("wait 199").contains("got Deleted!"));
		assertTrue(run("wait 1").contains("[Alice] §aSystem §8>> The Teleport Request got Deleted!"));
		assertTrue(run("Carol: /tpaccept").contains("You don´t have a Teleport Request."));
	}

	@Test
	void tphereBringsTheNamedPlayer() {
		String alice = location("Alice");
		run("Alice: /tphere Bob");
		assertEquals(alice, location("Bob"));
	}

	@Test
	void invseeOpensTheNamedPlayersInventory() {
		String out = run("Alice: /invsee Bob", "show Alice");
		assertTrue(out.contains("openInventory=Bob"));
		assertTrue(out.contains("[Alice] §aSystem §8>> Succesfully opened the Inventory from Bob"));
	}

	@Test
	void sunClearsTheWeatherForEveryone() {
		String out = run("Alice: /sun", "show Bob", "show Carol");
		// With limit -1 split keeps the trailing pieces, so the piece count minus one is the
		// number of matches: two CLEAR states, one each for Bob and Carol.
		assertEquals(2, out.split("weather=CLEAR", -1).length - 1);
		assertTrue(out.contains("[Carol] §aSystem §8>> The Weather Changed to Sunny"));
		assertEquals(1, out.split("You have changed the Weather to Sunny", -1).length - 1);
	}

	@Test
	void timeSetsDayOrNight() {
		// The space after the number stops a value such as time=10000 from matching.
		assertTrue(run("Alice: /time day", "show Alice").contains("time=1000 "));
		assertTrue(run("Alice: /time night", "show Alice").contains("time=16000 "));
	}

	@Test
	void kickSendsTheNamedPlayerOff() {
		run("perm Bob System.Kick");
		// The expected line ends in a space after the last reason word, both for two words here
		// and for one word below.
		String out = run("Bob: /kick Carol spam again", "show Carol");
		assertTrue(out.contains("[Carol] You got Kicked from Bob for spam again "));
		assertTrue(out.contains("online=false"));
		out = run("/kick Bob spam", "show Bob");
		assertTrue(out.contains("[Bob] You got Kicked from The console for spam "));
		assertTrue(out.contains("online=false"));
	}

	@Test
	void deopTakesOperatorAwayOnlineAndOffline() {
		run("perm Bob System.deop", "op Carol");
		assertTrue(run("Bob: /deop Carol", "show Carol").contains("op=false"));
		assertTrue(run("op Carol", "/deop Carol", "show Carol").contains("op=false"));
		// Carol is offline after leaving, yet the deop still applies, because operators are kept
		// by UUID and a player of the same name always gets the same UUID.
		assertTrue(run("op Carol", "leave Carol", "/deop Carol", "show Carol").contains("op=false"));
	}

	@Test
	void specSpectatesTheNamedPlayer() {
		run("perm Bob System.spec");
		String carol = location("Carol");
		assertTrue(run("Bob: /spec Carol", "show Bob").contains("gamemode=SPECTATOR"));
		assertEquals(carol, location("Bob"));
	}

	@Test
	void offlineOrMissingNamesAreAnswered() {
		String out = run("Alice: /fly Ghost", "Alice: /v Ghost", "Alice: /gm 1 Ghost", "Alice: /tp Ghost", "Alice: /tp Bob Ghost",
				"Alice: /heal Ghost", "Alice: /invsee Ghost", "Alice: /kick Ghost", "/kick Ghost", "Alice: /deop Ghost",
				"Alice: /spec Ghost", "Alice: /chat", "Alice: /kick", "/kick", "Alice: /deop", "/deop", "Alice: /spec");
		// The count is exact, so any of these seventeen lines starting or stopping the notice
		// fails the test; no line may reach PluginCommand's catch, which prints the internal-error
		// line.
		assertEquals(11, out.split("This Player is not online.", -1).length - 1);
		assertFalse(out.contains("An internal error"));
	}

	@Test
	void joinTakesOperatorAndKeepsTheVanishedHidden() {
		run("Alice: /v", "leave Bob", "join Bob");
		assertTrue(run("show Bob").contains("hidden=[Alice]"));
		// Alice became operator in the setup, and rejoining takes that away.
		assertTrue(run("leave Alice", "join Alice", "show Alice").contains("op=false"));
	}

	@Test
	void pluginListAndHelpAreAnsweredForNonOperators() {
		String out = run("Bob: /pl", "Bob: /help");
		assertTrue(out.contains("[Bob] §aSystem §8>> Plugins (1): §aStandard-System"));
		assertTrue(out.contains("[Bob] §aSystem §8>> --------------------HELP-------------------"));
		assertFalse(out.contains("Unknown command"));
		// The operator gets Unknown command for both; the brackets are escaped because split takes
		// a regex.
		assertEquals(2, run("Alice: /pl", "Alice: /help").split("\\[Alice\\] Unknown command", -1).length - 1);
	}
}
