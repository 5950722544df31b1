/*
 * Checks that a SpecCollector in case 1 turns a preferences value into an o7.p_2 before passing it
 * on.
 */
package app.flow

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SpecCollectorTest {
    @Test
    fun otherCaseMapsPreferences() = runBlocking<Unit> {
        var got: Any? = null
        val next = object : q8.i_2 { override suspend fun b(value: Any?) { got = value } }
        SpecCollector(next, 1, Unit).b(s0.g_2(mapOf(o7.a0_2.a to "s1")))
        assertEquals(o7.p_2("s1"), got)
    }
}
