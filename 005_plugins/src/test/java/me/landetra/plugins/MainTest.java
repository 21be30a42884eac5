/*
 * Plays console sessions against the FLT plugin and checks that a join triggers a BungeeCord
 * Connect message only once the configured delay has passed.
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
    private static final Path CONFIG = Paths.get("plugins/FLT/config.yml");

    @Test
    void enableLogsAndStopSendsNothing() throws Exception {
        // 99 ticks fall short of the default 100-tick delay, and stopping sends nothing more.
        assertEquals("FLT: Enabled\n[Alex] Alex joined the game\n[console] Alex joined the game\nFLT: Disabled\n", Server.console("join Alex", "tick 99"));
    }

    @Test
    void joinIsSentOnAfterTheWait() throws Exception {
        Files.deleteIfExists(CONFIG);
        // The first player's send lands on tick 100 while the second player's is still pending;
        // with time 2 it lands on tick 40.
        assertTrue(Server.console("join Steve", "tick 99", "join Alex", "tick").endsWith("Alex joined the game\n[Steve] plugin message on BungeeCord: Connect fonseca\nFLT: Disabled\n"));
        Files.write(CONFIG, "server: hub\ntime: 2\n".getBytes());
        assertTrue(Server.console("join Steve", "tick 39", "join Alex", "tick").endsWith("Alex joined the game\n[Steve] plugin message on BungeeCord: Connect hub\nFLT: Disabled\n"));
        Files.delete(CONFIG);
    }
}
