// Stand-in for an R8-merged coroutine helper (f2.f_2): U launches a block on the main thread.
package f2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object f_2 {
    @JvmStatic
    fun U(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.Main).launch(block = block)
}
