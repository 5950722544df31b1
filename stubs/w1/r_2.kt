// Stand-in for WorkManager's Logger (R8 name w1.r_2): d = get, a = debug.
package w1

import android.util.Log

object r_2 {
    @JvmStatic fun d(): r_2 = this

    /**
     * This stub always logs debug lines, unlike WorkManager's Logger, which by default drops them
     * below INFO.
     */
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
