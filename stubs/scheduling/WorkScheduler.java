// Stand-in for WorkManager's Scheduler: schedules work specs.
package scheduling;

import model.WorkSpecRecord;

public interface WorkScheduler {
    void schedule(WorkSpecRecord... specs);
}
