// Stand-in for WorkManager's WorkerWrapper (R8 name workimpl.WorkerRunner): runs one worker; finished completes with its outcome.
package workimpl;

import androidx.work.ListenableWorker;

import futures.SettableResult;
import model.WorkSpecRecord;
import work.WorkOutcome;

public final class WorkerRunner {
    public static final String TAG = "WorkerWrapper";

    public final WorkSpecRecord workSpec;
    public final ListenableWorker worker;
    public final SettableResult resultFuture = new SettableResult();
    public final SettableResult finished = new SettableResult();
    public WorkOutcome result = WorkOutcome.FAILURE;

    public WorkerRunner(WorkSpecRecord workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    /**
     * This stub only completes finished. WorkManager's WorkerWrapper also updates the work's
     * stored state.
     */
    public void onWorkFinished() {
        finished.set(result);
    }
}
