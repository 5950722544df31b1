// Stand-in for the measurement settings front end: stores consent, posts DMA consent to the worker, holds the other settings calls it gets.
package analytics;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.u4_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.task.DispatchRunnable;
import sessions.SessionHelper;

public final class MeasurementSettings extends Component {
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    public TcfTask tcfTask;
    public final ConsentHelper consentHelper;
    public u4_2 eventInterceptor;
    public ConsentState initialConsent;
    public String appInstanceId;
    public boolean collecting;
    public final Map<String, String> userProperties = new HashMap<>();
    /** Trigger records flushed for upload. */
    public final List<TriggerRecord> sentTriggers = new ArrayList<>();
    private final List<TriggerRecord> pendingTriggers = new ArrayList<>();
    private final SessionHelper sessionHelper;

    public MeasurementSettings(AnalyticsRuntime owner) {
        super(owner);
        consentHelper = new ConsentHelper(owner);
        sessionHelper = new SessionHelper(owner);
    }

    /**
     * Unless the stored state has the higher precedence, stores the state's source and the types it
     * sets; a type it leaves unset keeps its stored value.
     */
    public void applyConsent(ConsentState state, long time, boolean fromUpdate) {
        MeasurementPrefs prefs = getPrefs();
        ConsentState stored = prefs.getConsent();
        if (ConsentState.canOverride(state.source, stored.source)) {
            EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(stored.values);
            state.values.forEach((type, value) -> {
                if (value != ConsentValue.UNINITIALIZED) {
                    values.put(type, value);
                }
            });
            prefs.getPreferences().edit().putString("consent_settings", new ConsentState(values, state.source).serialize())
                    .putInt("consent_source", state.source).apply();
        }
    }

    public void setInitialConsent(ConsentState state) {
        initialConsent = state;
    }

    /** Stores the consent on the worker thread (DispatchRunnable case 28). */
    public void applyDmaConsent(DmaConsent consent, boolean fromUpdate) {
        owner.scheduler.post(new DispatchRunnable(this, 28, consent));
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
        userProperties.put(name, value);
    }

    public void setAppInstanceId(String id) {
        appInstanceId = id;
    }

    public void startCollection() {
        collecting = true;
    }

    /** The TCF rules are the service's; nothing to recompute here. */
    public void refreshTcf() {
    }

    public void setCollectionEnabled(Boolean enabled, boolean fromApp) {
        SharedPreferences.Editor editor = getPrefs().getPreferences().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    /** Hands the pending records on and remembers the newest time per trigger type. */
    public void flushTriggers() {
        checkWorkerThread();
        for (TriggerRecord record : pendingTriggers) {
            getPrefs().getTriggerTimes().put(record.type, Math.max(record.timestamp, getPrefs().getTriggerTimes().get(record.type, 0L)));
            sentTriggers.add(record);
        }
        pendingTriggers.clear();
    }

    public MeasurementLog getLog() {
        return owner.log;
    }

    public MeasurementPrefs getPrefs() {
        return owner.prefs;
    }

    public AppIdentity getIdentity() {
        return owner.getIdentity();
    }

    public SessionHelper getSessionHelper() {
        return sessionHelper;
    }

    public RemoteServiceClient getRemoteService() {
        return owner.getRemoteService();
    }

    public List<TriggerRecord> getPendingTriggers() {
        return pendingTriggers;
    }
}
