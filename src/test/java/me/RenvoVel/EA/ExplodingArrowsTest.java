/*
 * Tests the plug-in end to end. Each test feeds console lines to a fresh StandInServer and
 * searches the text it printed for chat messages, world events and the state of the mob that every
 * arrow lands beside. Lines read NAME perm NODE, NAME /command or NAME shoot, and a player must be
 * granted a node before a toggle works.
 */
package me.RenvoVel.EA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Runs the plug-in in the stand-in server, loaded from plugin.yml, and reads what the server printed. */
class ExplodingArrowsTest {
	/**
	 * This is only the start of the refusal text, so contains still matches though the full
	 * message goes on with another sentence.
	 */
	private static final String REFUSED = "Sorry, You Do Not Have Enough Permission To Do That.";
	/**
	 * Holds everything the server prints. run clears it first, so each call returns only the
	 * output of its own lines.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// A new server for each test means players, permissions and toggles never carry over
		// between tests.
		server = new StandInServer(new PrintStream(printed, true));
	}

	private String run(String... lines) {
		printed.reset();
		for (String line : lines) {
			server.line(line);
		}
		return printed.toString();
	}

	@Test
	void helpShowsTheMenuEachTime() {
		// The first line makes the player join, which prints a "joined the game" line before any
		// "[Steve]" text.
		String first = run("Steve perm eahelp.use", "Steve /eahelp");
		assertTrue(first.contains("[Steve] ----Exploding-Arrows-Help-Menu"));
		assertTrue(first.contains("[Steve] /eaf - Toggles Fire Arrows"));
		assertTrue(first.contains("[Steve] ----End-Of-Help-Menu"));
		// Cutting the first output at "[Steve]" drops that join line. The rest must match the
		// second call exactly, which shows that repeating the menu changes nothing.
		assertEquals(first.substring(first.indexOf("[Steve]")), run("Steve /eahelp"));
	}

	@Test
	void fireArrowsSetTheMobOnFire() {
		String out = run("Steve perm eaf.use", "Steve /eaf", "Steve shoot");
		assertTrue(out.contains("[Steve] Fire Arrows Enabled!"));
		// The effect is at the arrow, x 5.5, half a block past the mob at x 5.0. The fire ticks
		// are read from the mob.
		assertTrue(out.contains("World: effect MOBSPAWNER_FLAMES at (5.5, 64.0, 0.0)"));
		assertTrue(out.contains("Zombie at (5.0, 64.0, 0.0): fire ticks 999"));
	}

	@Test
	void poisonArrowsPoisonTheMobUntilToggledOff() {
		String out = run("Steve perm eap.use", "Steve /eap", "Steve shoot");
		assertTrue(out.contains("[Steve] Poison Arrows Enabled!"));
		assertTrue(out.contains("Zombie at (5.0, 64.0, 0.0): fire ticks 0, potion effects [POISON for 200 ticks, amplifier 0]"));
		out = run("Steve /eap", "Steve shoot");
		assertTrue(out.contains("[Steve] Poison Arrows Disabled!"));
		// The trailing newline shows the mob still holds only the one effect from the first shot,
		// so the disabled toggle added no second one.
		assertTrue(out.contains("potion effects [POISON for 200 ticks, amplifier 0]\n"));
	}

	@Test
	void consoleAndPlayersWithoutPermissionAreRefused() {
		assertTrue(run("console /eaf").contains("[console] Sorry This Command Can Only Be Used In-Game."));
		// The player has no nodes, so both commands are refused and the shot finds no toggle on.
		String out = run("Alex /eaf", "Alex /eahelp", "Alex shoot");
		assertTrue(out.contains("[Alex] " + REFUSED));
		assertFalse(out.contains("Help-Menu"));
		assertFalse(out.contains("World:"));
		// The mob line still prints, now with 0 fire ticks.
		assertTrue(out.contains("fire ticks 0"));
	}

	@Test
	void sizeArrowsExplodeWithTheirSizeUntilToggledOff() {
		String out = run("Steve perm easize.use", "Steve /ea3", "Steve shoot");
		assertTrue(out.contains("[Steve] Exploding Arrows Enabled With The Size Of 3!"));
		assertTrue(out.contains("World: explosion at (5.5, 64.0, 0.0) with power 3.0"));
		// split gives one more piece than there are matches, so length - 1 counts explosions. A
		// count of 1 shows that /ea3 brings no plain power-4 blast.
		assertEquals(1, out.split("World: explosion").length - 1);
		assertFalse(run("Steve /ea3", "Steve shoot").contains("World:"));
	}

	@Test
	void nukeLightningAndPlainArrows() {
		String out = run("Steve perm eanuke.use", "Steve perm eal.use", "Steve perm ea.use",
				"Steve /eanuke", "Steve /eal", "Steve /ea", "Steve shoot");
		assertTrue(out.contains("[Steve] Exploding Arrows Enabled!"));
		assertTrue(out.contains("World: explosion at (5.5, 64.0, 0.0) with power 50.0"));
		assertTrue(out.contains("World: lightning strike at (5.5, 64.0, 0.0)"));
		assertTrue(out.contains("World: explosion at (5.5, 64.0, 0.0) with power 4.0"));
		// Lightning is not counted here, so the count is the power-50 and power-4 blasts only.
		assertEquals(2, out.split("World: explosion").length - 1);
	}

	@Test
	void arrowsNotShotByAPlayerDoNothing() {
		run("Steve perm ea.use", "Steve perm eal.use", "Steve perm eaf.use", "Steve perm eap.use",
				"Steve /ea", "Steve /eal", "Steve /eaf", "Steve /eap");
		// This drops the toggle messages, leaving only what the two shots print.
		printed.reset();
		// The mob is a LivingEntity but not a Player, and the second arrow has no shooter at all.
		// Each listener must ignore both while all four toggles are on.
		server.shoot(server.mob);
		server.shoot(null);
		assertFalse(printed.toString().contains("World:"));
		assertFalse(printed.toString().contains("fire ticks 999"));
		assertFalse(printed.toString().contains("POISON"));
	}
}
