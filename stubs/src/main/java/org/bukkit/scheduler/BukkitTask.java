// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitTask {
	final Plugin owner;
	final Runnable task;
	final long period;
	long next;
	boolean cancelled;

	BukkitTask(Plugin owner, Runnable task, long next, long period) {
		this.owner = owner;
		this.task = task;
		this.next = next;
		this.period = period;
	}

	public void cancel() {
		cancelled = true;
	}
}
