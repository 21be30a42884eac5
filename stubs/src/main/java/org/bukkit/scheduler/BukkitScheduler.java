// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<>();
	private long now;

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask(plugin, task, now + delay, period);
		tasks.add(scheduled);
		return scheduled;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0);
	}

	public void cancelTasks(Plugin plugin) {
		tasks.stream().filter(t -> t.owner == plugin).forEach(BukkitTask::cancel);
	}

	// The console's tick line: runs each task that is due on this tick, a repeating one again
	// after its period.
	public void tick() {
		now++;
		for (BukkitTask t : new ArrayList<>(tasks)) {
			if (!t.cancelled && t.next == now) {
				t.task.run();
				if (t.period > 0) {
					t.next += t.period;
				} else {
					t.cancel();
				}
			}
		}
		tasks.removeIf(t -> t.cancelled);
	}
}
