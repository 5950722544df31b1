// Stand-in for kotlinx's Flow (R8 name q8.h_2): a = collect; toFlow lets kotlinx operators do the work.
package q8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface h_2 {
    suspend fun a(collector: i_2)
}

fun h_2.toFlow(): Flow<Any?> = flow {
    this@toFlow.a(object : i_2 {
        override suspend fun b(value: Any?) = this@flow.emit(value)
    })
}
