// Bukkit API stand-in.
package org.bukkit;

/**
 * Only two colours exist, unlike Bukkit's full set.
 */
public enum ChatColor {
	GREEN, AQUA;

	@Override
	public String toString() {
		return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
