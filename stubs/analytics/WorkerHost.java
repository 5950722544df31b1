// Stand-in for a GMS measurement component host (R8 name analytics.WorkerHost): gives its worker scheduler once it exists.
package analytics;

import java.util.Objects;

public final class WorkerHost {
    private final WorkerScheduler scheduler;

    public WorkerHost(WorkerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Allowed on any thread, the main one included; the scheduler must exist. */
    public void checkThread() {
        Objects.requireNonNull(scheduler, "Scheduler not created");
    }

    public WorkerScheduler getScheduler() {
        return scheduler;
    }
}
