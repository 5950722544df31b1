// Stand-in for the measurement session helper: its prefs, log and clock.
package sessions;

import analytics.AnalyticsRuntime;
import analytics.MeasurementLog;
import analytics.MeasurementPrefs;
import clock.DefaultClock;

public final class SessionHelper {
    private final AnalyticsRuntime owner;
    private final DefaultClock clock = new DefaultClock();

    public SessionHelper(AnalyticsRuntime owner) {
        this.owner = owner;
    }

    public MeasurementPrefs getPrefs() {
        return owner.prefs;
    }

    public MeasurementLog getLog() {
        return owner.log;
    }

    public DefaultClock getClock() {
        return clock;
    }
}
