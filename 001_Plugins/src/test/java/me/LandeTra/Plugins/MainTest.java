/*
 * Runs the VIPJM plugin through scripted console sessions, checking its exact log output and that
 * enabling writes its config.
 */
package me.LandeTra.Plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void enableWritesConfig() throws Exception {
		new File("plugins/VIPJM/config.yml").delete();
		assertEquals("VIPJM >> Enabled <<\nVIPJM >> Disabled <<\n", Server.console());
		assertTrue(new File("plugins/VIPJM/config.yml").exists());
	}

	@Test
	void onlyVipJoinIsBroadcast() throws Exception {
		String vip = "\u00a76VIP \u00a7eSteve \u00a76joined the server!\n";
		// The "<" and "V" anchors put the VIP line, sent to both players and the console, right
		// between the enable and disable logs, so no plain join line is printed.
		assertTrue(Server.console("join Alex", "join Steve VIPJM.Message").contains("<\n[Alex] " + vip + "[Steve] " + vip + "[console] " + vip + "V"));
	}

	@Test
	void quitIsSilent() throws Exception {
		assertEquals("VIPJM >> Enabled <<\nVIPJM >> Disabled <<\n", Server.console("join Alex", "quit Alex"));
	}
}
