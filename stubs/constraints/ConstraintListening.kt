// Stand-in for WorkManager's WorkConstraintsTracker listen (constraints.ConstraintListening): tracks a spec inside its own kotlinx Job.
package constraints

import app.flow.SpecFlowBuilder
import app.flow.SpecStateListener
import b1.d_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.WorkSpecRecord
import support.TrackingJob

object ConstraintListening {
    @JvmStatic
    fun listen(tracker: d_2, spec: WorkSpecRecord, dispatcher: CoroutineDispatcher, listener: SpecStateListener): TrackingJob {
        val job = Job()
        CoroutineScope(dispatcher + job).launch { SpecFlowBuilder(tracker, spec, listener).build() }
        return TrackingJob(job)
    }
}
