package app.flow

import f2.q_2

import o7.a0_2
import o7.p_2

// caseIndex 0 forwards each state to the listener, any other index maps preferences for the target collector
class SpecCollector(val target: Any, val caseIndex: Int, val spec: Any) : q8.i_2 {
    /**
     * When caseIndex is 0, target must be a SpecStateListener and value a SpecState; otherwise
     * target must be a q8.i_2 and value a s0.g_2.
     */
    override suspend fun b(value: Any?) {
        when (caseIndex) {
            0 -> (target as SpecStateListener).onSpecState(spec as q_2, value as SpecState)
            else -> (target as q8.i_2).b(
                p_2(
                    (value as s0.g_2).a(a0_2.a) as String
                )
            )
        }
    }
}
