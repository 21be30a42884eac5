/*
 * Turns a Location into "world, x, y, z, yaw, pitch" text and back, splitting on ", " and looking
 * the world up by name; for example "world, 1.0, 70.0, 1.0, 0.0, 0.0".
 */
package me.landetra.plugins;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Tools {

    public static String locationToString(Location loc) {
        return loc.getWorld().getName() + ", " + loc.getX() + ", " + loc.getY() + ", " + loc.getZ() + ", " + loc.getYaw() + ", " + loc.getPitch();
    }

    public static Location stringToLoc(String text) {
        // Null input gives null rather than a split failure.
        if (text == null) {
            return null;
        }
        String[] p = text.split(", ");
        return new Location(Bukkit.getServer().getWorld(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3]),
                Float.parseFloat(p[4]), Float.parseFloat(p[5]));
    }
}
