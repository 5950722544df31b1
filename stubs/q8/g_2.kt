// Stand-in for kotlinx's DistinctFlowImpl (R8 name q8.g_2): o = key selector, p = equivalence; kotlinx distinctUntilChanged does the work.
package q8

import kotlinx.coroutines.flow.distinctUntilChanged

class g_2(private val upstream: h_2) : h_2 {
    @JvmField val o = l_2.o
    @JvmField val p = k_2.o

    override suspend fun a(collector: i_2) =
        upstream.toFlow().distinctUntilChanged { old, new -> p(o(old), o(new)) }.collect { collector.b(it) }
}
