// Stand-in for WorkManager's WorkConstraintsTracker (R8 name b1.d_2): a = controllers.
package b1

import app.state.StateController

class d_2(@JvmField val a: List<StateController>)
