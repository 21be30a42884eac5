package me.LandeTra.Plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void enableWritesConfigAndLogs() throws Exception {
		Files.deleteIfExists(Paths.get("plugins/VIPJM/config.yml"));
		assertEquals("VIPJM >> Enabled <<\nVIPJM >> Disabled <<\n", Server.console("stop"));
		assertTrue(Files.exists(Paths.get("plugins/VIPJM/config.yml")));
	}

	@Test
	void onlyVipJoinIsBroadcast() throws Exception {
		String vip = "\u00a76VIP \u00a7eSteve \u00a76joined the server!\n";
		assertEquals("VIPJM >> Enabled <<\n[Alex] " + vip + "[Steve] " + vip + "[console] " + vip + "VIPJM >> Disabled <<\n",
				Server.console("join Alex", "join Steve VIPJM.Message"));
	}

	@Test
	void quitIsSilent() throws Exception {
		assertEquals(2, Server.console("join Alex", "quit Alex").split("\n").length);
	}
}
