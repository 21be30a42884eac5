// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitTask {
	Plugin owner;
	Runnable task;
	long wait;
	long period;
	boolean cancelled;

	public void cancel() {
		cancelled = true;
	}
}
