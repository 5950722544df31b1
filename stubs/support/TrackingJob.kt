// Stand-in for the kotlinx Job WorkManager keeps per tracked spec (support.TrackingJob): cancel ends the tracking.
package support

import kotlinx.coroutines.Job

class TrackingJob(@JvmField val job: Job) {
    fun cancel() = job.cancel()
}
