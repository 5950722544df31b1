// Stand-in for WorkManager's DelayedWorkTracker (R8 name scheduling.DelayedScheduler): the scheduler delayed work reaches.
package scheduling;

public final class DelayedScheduler {
    public static final String TAG = "DelayedWorkTracker";

    public final WorkScheduler scheduler;

    public DelayedScheduler(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
