/*
 * Keeps each controller in source.a whose appliesTo(spec) is true and builds a q8.c_2 around its
 * StateSubscriber's collect. It passes them as an array to y_2 and hands the result to a
 * SpecCollector with index 0, which forwards every value to the listener as onSpecState(spec,
 * value).
 */
package app.flow

import app.state.StateSubscriber

import f2.q_2

import kotlinx.coroutines.channels.Channel

import p0.y_2

import q8.l_2
import q8.v_2

import x7.k_2

class SpecFlowBuilder(
    private val source: b1.d_2,
    private val spec: q_2,
    private val collector: SpecStateListener
) {

    suspend fun build() {
        val flows = source.a
            .filter { it.appliesTo(spec) }
            .map { controller -> q8.c_2(StateSubscriber(controller)::collect, k_2.n, Channel.BUFFERED, 1) }
        val combined = y_2(1, v7.k_2.H(flows).toTypedArray())
        var flow: q8.h_2 = combined
        // skip repeated states unless the flow already does so
        if (flow !is v_2) {
            val keySelector = l_2.o
            val areEquivalent = q8.k_2.o
            // A q8.g_2 is reused only when it already has this key selector and equivalence; any
            // other flow gets wrapped once more.
            if (flow !is q8.g_2 || flow.o !== keySelector || flow.p !== areEquivalent) {
                flow = q8.g_2(combined)
            }
        }
        flow.a(SpecCollector(collector, 0, spec))
    }
}
