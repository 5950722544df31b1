// Stand-in for WorkManager's Logger (R8 name work.WorkLog): logs to Logcat the calls at or above minLevel.
package work;

import android.util.Log;

public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    /** Lowest android.util.Log level that is logged; WorkManager's default is INFO. */
    public int minLevel = Log.INFO;

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void errorWithCause(String tag, String message, Throwable cause) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message, cause);
        }
    }
}
