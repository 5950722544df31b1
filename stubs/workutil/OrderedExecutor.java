// Stand-in for WorkManager's SerialExecutorImpl (R8 name workutil.OrderedExecutor): runs queued tasks one at a time on a backing executor.
package workutil;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.task.DispatchRunnable;

public final class OrderedExecutor implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor backing;
    private Runnable active;

    public OrderedExecutor(Executor backing) {
        this.backing = backing;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (lock) {
            tasks.add(new DispatchRunnable(task, 12, this));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Hands the next queued task to the backing executor; the caller holds lock. */
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            backing.execute(active);
        }
    }
}
