// Stand-in for a measurement log level: writes the message, then its values, to the FA tag.
package analytics;

import android.util.Log;

public final class LogChannel {
    private final int priority;

    LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        log(message + ", " + value);
    }

    public void logValues(Object first, Object second, String message) {
        log(message + ", " + first + ", " + second);
    }
}
