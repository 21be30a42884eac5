/*
 * Plays console sessions against the WTJ plugin: joiners get a wait message, count down through
 * their levels to Enjoy!, and cannot move until the countdown ends unless enabledToMove is set.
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
    private static final Path CONFIG = Paths.get("plugins/WTJ/config.yml");

    @Test
    void joinGetsTheWaitMessage() throws Exception {
        Files.deleteIfExists(CONFIG);
        assertTrue(Server.console("join Steve").startsWith("[Steve] \u00a76Welcome! \u00a7ePlease wait a moment.\n"));
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    void eachPlayerCountsDown() throws Exception {
        String out = Server.console("join Steve", "tick 20", "join Alex", "tick 120");
        // Keeping only the first player's level and §a lines shows its countdown 5 to 0 then
        // Enjoy!, unchanged by the second join.
        assertEquals("543210\u00a7aEnjoy!", out.replaceAll("(?m)^(?!\\[Steve] (level|\u00a7a)).*\n", "").replaceAll("\\[Steve] (level )?|\n", ""));
        assertTrue(out.endsWith("[Alex] level 0\n[Alex] \u00a7aEnjoy!\n"));
    }

    @Test
    void moveWaitsUnlessEnabled() throws Exception {
        String out = Server.console("join Steve", "move Steve 5 64 5", "tick 120", "move Steve 5 64 5");
        assertTrue(out.contains("at world 0.0 64.0 0.0\n") && out.endsWith("at world 5.0 64.0 5.0\n"));
        // With enabledToMove true, a move right after joining goes through; the file is deleted
        // afterwards so later runs regenerate the default.
        Files.write(CONFIG, "message: []\nmessage2: ''\nenabledToMove: true\ntime: 5\n".getBytes());
        assertTrue(Server.console("join Steve", "move Steve 5 64 5").endsWith("at world 5.0 64.0 5.0\n"));
        Files.delete(CONFIG);
    }
}
