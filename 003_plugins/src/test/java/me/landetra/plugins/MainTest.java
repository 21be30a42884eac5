/*
 * Plays console sessions against the UVTP plugin, checking its logs, default config and stored
 * spawn, and that the spawn command and a fall below y 0 both return the player with the
 * configured message.
 */
package me.landetra.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {
	private static final Path CONFIG = Paths.get("plugins/UVTP/config.yml");
	private static final String SPAWN = "join Steve UVoidTP.Command\nmove Steve 10 70 -5\ncmd Steve uvtp setspawn";
	private static final String BACK = "[Steve] teleported to world 10.0 70.0 -5.0\n[Steve] \u00a7bBack to spawn!\n";

	@Test
	void enableWritesConfigAndOthersSetNothing() throws Exception {
		Files.deleteIfExists(CONFIG);
		// (?s) lets .* span lines; the output must end with the join message's "game" line, so the
		// unpermitted setspawn prints nothing.
		assertTrue(Server.console("join Alex", "cmd Alex uvtp setspawn").matches("UVTP >> Enabled\n(?s).*game\nUVTP >> Disabled\n"));
		assertEquals("UVoidTP:\n  Message: '&bBack to spawn!'\n", new String(Files.readAllBytes(CONFIG)));
	}

	@Test
	void setspawnStoresTheSpawn() throws Exception {
		assertTrue(Server.console(SPAWN).contains("\u00a7aworld, 10.0, -5.0, 0.0, 0.0\n"));
		assertTrue(new String(Files.readAllBytes(CONFIG)).contains("{World: world, X: 10.0, Y: 70.0, Z: -5.0, YAW: 0.0, PITCH: 0.0}"));
	}

	@Test
	void spawnTeleports() throws Exception {
		assertTrue(Server.console(SPAWN, "move Steve 0 64 0", "cmd Steve spawn").contains(BACK));
	}

	@Test
	void voidTeleports() throws Exception {
		// Moving to y 0 leaves the player in place; the move to -3 is turned into a teleport, so
		// the following "at" line shows the spawn, not -3.
		assertTrue(Server.console(SPAWN, "move Steve 0 0 0", "move Steve 0 -3 0").endsWith(" 0.0 0.0 0.0\n" + BACK + "[Steve] at world 10.0 70.0 -5.0\nUVTP >> Disabled\n"));
	}
}
