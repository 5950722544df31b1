// Stand-in for WorkManager's ConstraintTrackerKt (R8 name d2.g_2): a = log tag.
package d2

object g_2 {
    @JvmField val a = "WM-ConstraintTracker"
}
