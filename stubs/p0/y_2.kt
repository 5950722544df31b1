// Stand-in for the flow kotlinx combine makes (R8-merged p0.y_2; case 1, the only one used: a spec's state is the first not met, else met).
package p0

import app.flow.SpecState
import kotlinx.coroutines.flow.combine
import q8.h_2
import q8.i_2
import q8.toFlow

class y_2(index: Int, private val flows: Array<h_2>) : h_2 {
    override suspend fun a(collector: i_2) =
        combine(flows.map { it.toFlow() }) { states -> states.firstOrNull { it != SpecState.Met } ?: SpecState.Met }
            .collect { collector.b(it) }
}
