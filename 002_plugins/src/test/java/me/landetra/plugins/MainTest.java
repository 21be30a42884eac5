/*
 * Plays console sessions against the UVoidTP plugin and checks its replies and saved config: a
 * permitted player picks a spawn world and spawn, and fallen players in that world are sent back.
 */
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
    /**
     * The player joins at 0, 64, 0 in world, so that becomes the spawn every void teleport below
     * returns to.
     */
    private static final String SPAWN = STEVE + "\ncmd Steve uvtp setworld world\ncmd Steve uvtp setspawn";

    /**
     * Each test starts from the default config.
     */
    @BeforeEach
    void freshConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    private static String config() throws IOException {
        return new String(Files.readAllBytes(CONFIG));
    }

    @Test
    void enableWritesConfig() throws Exception {
        assertEquals("UVTP: Enabled\nUVTP: Disabled\n", Server.console());
        assertEquals("UVoidTP: {y: 0}\n", config());
    }

    @Test
    void setworldNeedsAKnownWorld() throws Exception {
        // Colour codes are stripped first; only one "Please set a world." line may sit between the
        // help text's last line and the confirmation.
        assertTrue(Server.console(STEVE, "cmd Steve uvtp", "cmd Steve uvtp setworld", "cmd Steve uvtp setworld nowhere", "cmd Steve uvtp setworld world")
                .replaceAll("\u00a7.", "").contains("reload\n[Steve] Please set a world.\n[Steve] World: world\n") && config().contains("world: world"));
    }

    @Test
    void setspawnNeedsTheSetWorld() throws Exception {
        String out = Server.console(STEVE, "cmd Steve uvtp setspawn", "cmd Steve uvtp setworld world", "move Steve 0 64 0 world_nether",
                "cmd Steve uvtp setspawn", "move Steve 1 70 1 world", "cmd Steve uvtp setspawn");
        assertTrue(out.contains("Please set the world.") && out.contains("Go to world: ") && out.contains("Spawn set in "));
        // The successful setspawn, made in the chosen world, is saved in the text form
        // Tools.locationToString produces.
        assertTrue(config().contains("world, 1.0, 70.0, 1.0, 0.0, 0.0"));
    }

    @Test
    void voidSendsToSpawnInTheSetWorld() throws Exception {
        // The teleport comes after the player's own "at" line, so a check during the ticks caused
        // it, not the move; y 0 already counts, while the world_nether player stays.
        assertTrue(Server.console(SPAWN, "join Bob", "move Bob 0 -9 0 world_nether", "move Steve 0 0 0", "tick 20")
                .endsWith("0.0 0.0\n[Steve] teleported to world 0.0 64.0 0.0\nUVTP: Disabled\n"));
    }

    @Test
    void reloadReadsHandEdits() throws Exception {
        // The file gets y: 60 as the reload line is read, before the plugin runs it; y 50 then
        // counts as fallen and the edit survives.
        assertTrue(Server.console(new BufferedReader(new StringReader(SPAWN + "\nmove Steve 0 50 0\ncmd Steve uvtp reload\ntick 20")) {
            @Override
            public String readLine() throws IOException {
                String line = super.readLine();
                if ("cmd Steve uvtp reload".equals(line)) {
                    Files.write(CONFIG, config().replace("y: 0", "y: 60").getBytes());
                }
                return line;
            }
        }).contains("Reloaded.\n[Steve] teleported to world 0.0 64.0 0.0\n") && config().contains("y: 60"));
    }

    @Test
    void othersGetNothing() throws Exception {
        assertTrue(Server.console("join Alex", "cmd Alex uvtp setworld world", "cmd console uvtp setworld world").endsWith("game\nUVTP: Disabled\n"));
        assertEquals("UVoidTP: {y: 0}\n", config());
    }
}
