// Stand-in for kotlinx's CallbackFlowBuilder (R8 name q8.c_2); kotlinx callbackFlow does the work.
package q8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import p8.q_2

class c_2(
    private val block: suspend (q_2) -> Unit,
    private val context: CoroutineContext,
    private val capacity: Int,
    // R8-unboxed BufferOverflow: ordinal + 1
    private val onBufferOverflow: Int
) : h_2 {
    override suspend fun a(collector: i_2) = callbackFlow<Any?> { block(this) }
        .buffer(capacity, BufferOverflow.values()[onBufferOverflow - 1])
        .flowOn(context)
        .collect { collector.b(it) }
}
