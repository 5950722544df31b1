/*
 * Adds a TrackerListener to the controller's tracker while holding tracker.c's lock, then gives it
 * tracker.e at once, which is the state read when the listener set first grew to one. If d.add
 * returns false, the listener is not given a state.
 */
package app.state

import p8.q_2

import w1.r_2

class StateSubscriber(private val controller: StateController) {
    suspend fun collect(scope: q_2) {
        val listener = TrackerListener(controller, scope)
        val tracker = controller.tracker
        synchronized(tracker.c) {
            if (tracker.d.add(listener)) {
                // the first listener reads the initial state and starts tracking
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    r_2.d().a(d2.g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                    tracker.c()
                }
                listener.onTrackerState(tracker.e)
            }
        }
        g4.h_2.c(scope, r0.b_2(controller, 1, listener))
    }
}
