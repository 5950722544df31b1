// Stand-in for WorkManager's Processor (R8 name workimpl.WorkProcessor): the running workers by work id.
package workimpl;

import java.util.HashMap;
import java.util.Map;

public final class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, WorkerRunner> runners = new HashMap<>();

    /** The caller holds lock. */
    public WorkerRunner getRunner(String workSpecId) {
        return runners.get(workSpecId);
    }
}
