// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<>();

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask();
		scheduled.owner = plugin;
		scheduled.task = task;
		scheduled.wait = delay;
		scheduled.period = period;
		tasks.add(scheduled);
		return scheduled;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0);
	}

	public void cancelTasks(Plugin plugin) {
		tasks.stream().filter(t -> t.owner == plugin).forEach(BukkitTask::cancel);
	}

	public void tick() {
		for (BukkitTask t : new ArrayList<>(tasks)) {
			// A zero delay never fires here, unlike Bukkit.
			if (!t.cancelled && --t.wait == 0) {
				t.wait = t.period;
				t.task.run();
			}
		}
		tasks.removeIf(t -> t.cancelled || t.wait == 0);
	}
}
