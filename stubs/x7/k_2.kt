// Stand-in for kotlin's EmptyCoroutineContext (R8 name x7.k_2): n = INSTANCE.
package x7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object k_2 {
    @JvmField val n: CoroutineContext = EmptyCoroutineContext
}
