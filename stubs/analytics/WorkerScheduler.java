// Stand-in for the measurement worker-thread scheduler: one worker thread runs the posted tasks in order.
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerScheduler {
    private volatile Thread workerThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        thread.setDaemon(true);
        workerThread = thread;
        return thread;
    });

    public void post(Runnable task) {
        worker.execute(task);
    }

    public void checkWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
