package me.landetra.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {
	private static final Path CONFIG = Paths.get("plugins/UVTP/config.yml");
	private static final String SPAWN = "join Steve UVoidTP.Command\nmove Steve 10 70 -5\ncmd Steve uvtp setspawn";
	private static final String BACK = "[Steve] teleported to world 10.0 70.0 -5.0\n[Steve] \u00a7bBack to spawn!\n";

	@BeforeEach
	void freshConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	void enableWritesConfig() throws Exception {
		assertEquals("UVTP >> Enabled\nUVTP >> Disabled\n", Server.console());
		assertTrue(Files.exists(CONFIG));
	}

	@Test
	void setspawnNeedsThePermission() throws Exception {
		Server.console("join Alex", "cmd Alex uvtp setspawn");
		assertFalse(new String(Files.readAllBytes(CONFIG)).contains("Spawn"));
		assertTrue(Server.console(SPAWN).contains("\u00a7aworld, 10.0, -5.0, 0.0, 0.0\n"));
		assertTrue(new String(Files.readAllBytes(CONFIG)).contains("World: world\n    X: 10.0\n    Y: 70.0\n    Z: -5.0\n    YAW: 0.0\n    PITCH: 0.0"));
	}

	@Test
	void spawnTeleports() throws Exception {
		assertTrue(Server.console(SPAWN, "move Steve 0 64 0", "cmd Steve spawn").contains(BACK));
	}

	@Test
	void voidTeleports() throws Exception {
		assertTrue(Server.console(SPAWN, "move Steve 0 0 0", "move Steve 0 -3 0").endsWith("at world 0.0 0.0 0.0\n" + BACK + "[Steve] at world 10.0 70.0 -5.0\nUVTP >> Disabled\n"));
	}
}
