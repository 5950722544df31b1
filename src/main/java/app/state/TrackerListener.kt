package app.state

import app.flow.SpecState

import p8.q_2

// Hands each state of the controller's tracker to the flow as a SpecState.
class TrackerListener(private val controller: StateController, private val scope: q_2) {
    fun onTrackerState(state: Any?) {
        // A null or non-true state becomes NotMet with this controller's reason.
        scope.trySend(if (controller.isConstrained(state)) SpecState.NotMet(controller.reason) else SpecState.Met)
    }
}
