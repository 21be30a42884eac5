// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitTask {
	final Plugin owner;
	final Runnable task;
	final long period;
	long wait;
	boolean cancelled;

	BukkitTask(Plugin owner, Runnable task, long wait, long period) {
		this.owner = owner;
		this.task = task;
		this.wait = wait;
		this.period = period;
	}

	public void cancel() {
		cancelled = true;
	}
}
