package check

import android.app.Activity
import android.widget.Toast

import com.ralvira.iconicflashlight.torchlight.MainActivity

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Checks that the app runs under its own package name, the package of MainActivity; when it does
 * not, a toast says so and the screen finishes. [completion] is the coroutine's continuation slot,
 * null when the block is started afresh.
 */
class PackageCheck(
    private val activity: Activity,
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The expected name is the package of the MainActivity class; any other packageName shows
        // the toast and ends the screen.
        if (packageName != MainActivity::class.java.packageName) {
            Toast.makeText(activity, "This app does not run under its own package name", Toast.LENGTH_LONG).show()
            // finish only ends this activity; the block then returns normally.
            activity.finish()
        }
    }
}
