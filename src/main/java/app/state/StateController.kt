package app.state

import d2.ConstraintTracker

import f2.q_2

// One constraint: its tracker, whose state is true while the constraint holds, and the stop reason
// reported while it does not.
class StateController(@JvmField val tracker: ConstraintTracker, @JvmField val reason: Int) {
    fun appliesTo(spec: q_2): Boolean = spec.constraints.contains(reason)

    /**
     * Anything but Boolean true, null included, counts as constrained.
     */
    fun isConstrained(state: Any?): Boolean = state != true
}
