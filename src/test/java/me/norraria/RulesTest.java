/*
 * Checks the refusals behind the commands in JobsTest: permission notices for plain players,
 * requests aimed at oneself or at a player who never joined, and the replacement of an older /tpa
 * to the same target. No one here is an operator.
 */
package me.norraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The notices and error paths the jobs rest on. Alice and Bob are plain players. */
class RulesTest extends ConsoleTest {

	@BeforeEach
	void players() {
		run("join Alice", "join Bob");
	}

	@Test
	void missingPermissionsGetTheirNotice() {
		// With no permissions granted, each of these commands must answer with its own notice.
		String out = run("Alice: /fly", "Alice: /gm 0", "Alice: /sun", "Alice: /time day", "Alice: /tpa Bob",
				"Alice: /tphere Bob", "Alice: /spec Bob", "show Alice");
		assertTrue(out.contains("[Alice] §aSystem §8>> You Need the Permission §6System.fly"));
		assertTrue(out.contains("[Alice] §aSystem §8>> ERROR Permission Fehler"));
		assertTrue(out.contains("[Alice] §aSystem §8>> You need the Permission §6System.sun"));
		assertTrue(out.contains("[Alice] §aSystem §8>> You need the Permission §6System.time"));
		assertTrue(out.contains("[Alice] §aSystem §8>> You need the Permission §6System.tpa"));
		assertTrue(out.contains("[Alice] §aSystem §8>> Du Benoetigst die Berechtigung §6System.tphere."));
		assertTrue(out.contains("[Alice] §aSystem §8>> You need the Permission §6System.spec"));
		// The state line shows that none of the refused commands changed Alice, for example that
		// /fly gave her no flight.
		assertTrue(out.contains("gamemode=SURVIVAL allowFlight=false flying=false"));
	}

	@Test
	void requestsToOneselfOrTheOfflineAreRefused() {
		// Carol never joins in this class, so /tpa Carol finds no one online.
		run("perm Alice System.tpa", "perm Alice System.tphere", "perm Alice System.Kick");
		String out = run("Alice: /tpa Carol", "Alice: /tpa Alice", "Alice: /tphere Alice", "Alice: /kick Alice", "show Alice");
		assertTrue(out.contains("[Alice] §aSystem §8>> This Player is not online."));
		assertTrue(out.contains("[Alice] §aSystem §8>> You can´t send a Request to you self."));
		assertTrue(out.contains("[Alice] §aSystem §8>> Du kannst dich nicht selber zu dir holen."));
		assertTrue(out.contains("[Alice] §aSystem §8>> You can´t Kick yourself"));
		// The refused self-kick leaves Alice online.
		assertTrue(out.contains("Alice: online=true"));
	}

	@Test
	void aNewerTpaToTheSameTargetReplacesTheOlder() {
		run("join Carol", "perm Alice System.tpa", "perm Bob System.tpa", "perm Carol System.tpaccept");
		// Alice's request runs out first; its deletion must leave Bob's newer one in place.
		run("Alice: /tpa Carol", "wait 100", "Bob: /tpa Carol", "wait 1100");
		// After the waits Alice's request is 1200 units old, the age at which JobsTest sees a
		// request deleted, while Bob's request is 1100 units old and still pending.
		String alice = location("Alice"), carol = location("Carol");
		assertFalse(run("Carol: /tpaccept").contains("You don´t have a Teleport Request."));
		assertEquals(carol, location("Bob"));
		// Alice is not moved, since her expired request is not the one that was accepted.
		assertEquals(alice, location("Alice"));
	}
}
