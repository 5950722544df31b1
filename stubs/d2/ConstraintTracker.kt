// Stand-in for WorkManager's ConstraintTracker (unnamed in the code): c = lock, d = listeners, e = current state, a() = read the state, c() = start tracking.
package d2

import app.state.TrackerListener

abstract class ConstraintTracker {
    @JvmField val c = Any()
    @JvmField val d = LinkedHashSet<TrackerListener>()
    @JvmField var e: Any? = null

    abstract fun a(): Any?

    abstract fun c()

    abstract fun stopTracking()

    fun removeListener(listener: TrackerListener) {
        synchronized(c) {
            if (d.remove(listener) && d.isEmpty()) stopTracking()
        }
    }

    // Called by the tracking with each new state; a change reaches every listener.
    fun update(state: Any?) {
        synchronized(c) {
            if (e == state) return
            e = state
            d.toList().forEach { it.onTrackerState(state) }
        }
    }
}
