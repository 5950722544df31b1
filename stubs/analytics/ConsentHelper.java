// Stand-in for the measurement consent helper: a consent change is pending while the pending-consent pref holds one.
package analytics;

public final class ConsentHelper {
    public final AnalyticsRuntime runtime;

    public ConsentHelper(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean isPending() {
        return runtime.prefs.pendingConsentPref.d() != null;
    }

    public boolean isReady() {
        return runtime.startupDone;
    }
}
