// Stand-in for WorkManager's SystemForegroundDispatcher (R8 name foreground.ConstraintsDispatcher): tracks the constraints of foreground work and stops it when they are not met.
package foreground;

import java.util.HashMap;
import java.util.Map;

import app.flow.SpecState;
import app.flow.SpecStateListener;
import b1.d_2;
import model.GenerationalId;
import model.WorkSpecIds;
import model.WorkSpecRecord;
import support.TrackingJob;
import workimpl.WorkManagerHandle;
import workutil.TaskExecutor;

public final class ConstraintsDispatcher implements SpecStateListener {
    public final Object lock = new Object();
    public final Map<GenerationalId, WorkSpecRecord> trackedSpecs = new HashMap<>();
    public final Map<GenerationalId, TrackingJob> trackedJobs = new HashMap<>();
    public final WorkManagerHandle workManager;
    public final d_2 constraintsTracker;
    public final TaskExecutor taskExecutor;

    public ConstraintsDispatcher(WorkManagerHandle workManager, d_2 constraintsTracker, TaskExecutor taskExecutor) {
        this.workManager = workManager;
        this.constraintsTracker = constraintsTracker;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void onSpecState(WorkSpecRecord spec, SpecState state) {
        if (state instanceof SpecState.NotMet) {
            workManager.stopForegroundWork(WorkSpecIds.generationalIdOf(spec), ((SpecState.NotMet) state).getReason());
        }
    }
}
