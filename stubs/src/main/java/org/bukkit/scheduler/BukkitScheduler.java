// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.scheduler;

import java.util.Comparator;
import java.util.PriorityQueue;

import org.bukkit.plugin.Plugin;

/** Time only passes when the console says so (wait TICKS). */
public class BukkitScheduler {
	private record Task(long due, int id, Runnable runnable) {
	}

	private final PriorityQueue<Task> tasks = new PriorityQueue<>(Comparator.comparingLong(Task::due).thenComparingInt(Task::id));
	private long now;
	private int lastId;

	/** The task runs once, when delayTicks have passed. */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delayTicks) {
		tasks.add(new Task(now + delayTicks, ++lastId, task));
		return lastId;
	}

	/** Lets that many ticks pass, running the tasks that fall due in order. */
	public void tick(long ticks) {
		long end = now + ticks;
		while (!tasks.isEmpty() && tasks.peek().due() <= end) {
			Task task = tasks.poll();
			now = task.due();
			task.runnable().run();
		}
		now = end;
	}
}
