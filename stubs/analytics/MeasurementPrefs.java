// Stand-in for the measurement preferences component: the SharedPreferences-backed measurement store.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import com.bumptech.glide.l_2;

public final class MeasurementPrefs extends Component {
    /** Inactivity that ends a session: Firebase's documented default of 30 minutes. */
    static final long SESSION_TIMEOUT_MS = 1_800_000L;

    /** Created by the first getPreferences(). */
    public SharedPreferences rawPreferences;
    public final LongPref firstOpenTime = new LongPref(this, "first_open_time");
    public final LongPref sessionId = new LongPref(this, "session_id");
    public final LongPref lastActivity = new LongPref(this, "last_activity_time");
    public final l_2 pendingConsentPref = new l_2(this, "pending_consent");
    public final l_2 appInstanceIdPref = new l_2(this, "app_instance_id");
    public final l_2 rolloutsPref = new l_2(this, "feature_rollouts");
    public final l_2 personalizedAdsPref = new l_2(this, "allow_personalized_ads");
    public final BundlePref defaultParams = new BundlePref();
    public final BooleanPref startupFlag = new BooleanPref("startup_done");
    private final SparseArray<Long> triggerTimes = new SparseArray<>();

    public MeasurementPrefs(AnalyticsRuntime owner) {
        super(owner);
    }

    public SharedPreferences getPreferences() {
        if (rawPreferences == null) {
            rawPreferences = owner.context.getSharedPreferences("app_measurement", Context.MODE_PRIVATE);
        }
        return rawPreferences;
    }

    public ConsentState getConsent() {
        SharedPreferences preferences = getPreferences();
        return ConsentState.parse(preferences.getString("consent_settings", null), preferences.getInt("consent_source", ConsentState.NONE));
    }

    public boolean canApplySource(int source) {
        return ConsentState.canOverride(source, getConsent().source);
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** The app's default preferences, where IAB TCF keys live. */
    public SharedPreferences getTcfPreferences() {
        return owner.context.getSharedPreferences(owner.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SparseArray<Long> getTriggerTimes() {
        return triggerTimes;
    }

    /**
     * The 30-minute timeout is fixed in this stub, unlike Firebase Analytics, where an app can
     * change it with setSessionTimeoutDuration.
     */
    public boolean isSessionExpired(long nowMs) {
        return nowMs - lastActivity.get() > SESSION_TIMEOUT_MS;
    }

    /** Default event parameters, held in memory. */
    public static final class BundlePref {
        public final Bundle values = new Bundle();

        public Bundle read() {
            return new Bundle(values);
        }
    }

    public final class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public void set(boolean value) {
            getPreferences().edit().putBoolean(key, value).apply();
        }
    }
}
