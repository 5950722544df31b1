// Stand-in for kotlinx's ProducerKt (R8 name g4.h_2): c = awaitClose.
package g4

import kotlinx.coroutines.channels.awaitClose
import p8.q_2

object h_2 {
    suspend fun c(scope: q_2, block: () -> Unit) = scope.awaitClose(block)
}
