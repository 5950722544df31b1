// Stand-in for GMS thread utilities (R8 name flags.ThreadChecks).
package flags;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
