package me.landetra.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {
    private static final Path CONFIG = Paths.get("plugins/UVoidTP/config.yml");
    private static final String STEVE = "join Steve UVoidTP.Command";

    @BeforeEach
    void freshConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    private static String config() throws IOException {
        return new String(Files.readAllBytes(CONFIG));
    }

    private static String run(String... lines) throws Exception {
        return Server.console(lines).replaceAll("\u00a7.", "");
    }

    @Test
    void enableWritesConfig() throws Exception {
        assertEquals("UVTP: Enabled\nUVTP: Disabled\n", run());
        assertEquals("UVoidTP:\n  y: 0\n", config());
    }

    @Test
    void setworldNeedsAKnownWorld() throws Exception {
        assertTrue(run(STEVE, "cmd Steve uvtp", "cmd Steve uvtp setworld", "cmd Steve uvtp setworld nowhere", "cmd Steve uvtp setworld world")
                .contains("[Steve] Please use /uvtp setworld/setspawn/reload\n[Steve] Please set a world.\n[Steve] World: world\n"));
        assertTrue(config().contains("world: world"));
    }

    @Test
    void setspawnNeedsTheSetWorld() throws Exception {
        String out = run(STEVE, "cmd Steve uvtp setspawn", "cmd Steve uvtp setworld world", "move Steve 0 64 0 world_nether",
                "cmd Steve uvtp setspawn", "move Steve 10 70 -5 world", "cmd Steve uvtp setspawn");
        assertTrue(out.contains("Please set the world.") && out.contains("[Steve] Go to world: world\n"));
        assertTrue(out.contains("Spawn set in world, 10.0, 70.0, -5.0, 0.0, 0.0") && config().contains("spawn: world, 10.0, 70.0, -5.0"));
    }

    @Test
    void voidSendsToSpawnInTheSetWorld() throws Exception {
        assertTrue(run(STEVE, "join Bob", "cmd Steve uvtp setworld world", "cmd Steve uvtp setspawn", "move Bob 0 -9 0 world_nether",
                "move Steve 0 0 0", "tick 20").endsWith("0.0 0.0\n[Steve] teleported to world 0.0 64.0 0.0\nUVTP: Disabled\n"));
    }

    @Test
    void reloadReadsHandEdits() throws Exception {
        String lines = STEVE + "\ncmd Steve uvtp setworld world\ncmd Steve uvtp setspawn\nmove Steve 0 50 0\ncmd Steve uvtp reload\ntick 20";
        assertTrue(Server.console(new BufferedReader(new StringReader(lines)) {
            @Override
            public String readLine() throws IOException {
                String line = super.readLine();
                if (line != null && line.endsWith("reload")) {
                    Files.write(CONFIG, config().replace("y: 0", "y: 60").getBytes());
                }
                return line;
            }
        }).contains("Reloaded.\n[Steve] teleported to world 0.0 64.0 0.0\n") && config().contains("y: 60"));
    }

    @Test
    void othersGetNothing() throws Exception {
        assertTrue(run("join Alex", "cmd Alex uvtp setworld world", "cmd console uvtp setworld world").endsWith("game\nUVTP: Disabled\n"));
        assertEquals("UVoidTP:\n  y: 0\n", config());
    }
}
