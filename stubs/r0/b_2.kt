// Stand-in for an R8-merged lambda class (r0.b_2); case 1, the only one used: remove the listener from the controller's tracker.
package r0

import app.state.StateController
import app.state.TrackerListener

class b_2(private val controller: StateController, index: Int, private val listener: TrackerListener) : () -> Unit {
    override fun invoke() = controller.tracker.removeListener(listener)
}
