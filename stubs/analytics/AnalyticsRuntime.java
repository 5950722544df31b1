// Stand-in for the measurement runtime: owner of every measurement component, with the component guards.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicInteger;

import wrappers.PackageInfoWrapper;

public final class AnalyticsRuntime {
    public final Context context;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementConfig config;
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final MeasurementPrefs prefs = new MeasurementPrefs(this);
    public final MeasurementSettings settings;
    public final SessionManager sessionManager = new SessionManager();
    /** Components prepared at startup: utils, prefs and identity. */
    public final int componentCount = 3;
    public final AtomicInteger initCount = new AtomicInteger();
    public final long startTime = System.currentTimeMillis();
    /** An app id given explicitly; it replaces the google_app_id resource. */
    public String customAppId;
    public EventStore eventStore;
    public AppIdentity identity;
    public LocalStore localStore;
    public RemoteServiceClient remoteService;
    public boolean startupDone;

    public AnalyticsRuntime(Context context) {
        this.context = context;
        this.config = new MeasurementConfig(context);
        this.settings = new MeasurementSettings(this);
    }

    public AppIdentity getIdentity() {
        return identity;
    }

    public RemoteServiceClient getRemoteService() {
        return remoteService;
    }

    /** Uploading needs both network permissions and, unless instant or overridden, the receiver and service. */
    public boolean isEnabled() {
        return utils.hasPermission("android.permission.INTERNET")
                && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (PackageInfoWrapper.from(context).isInstantApp() || config.hasServiceOverride()
                || MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context));
    }

    /** Deactivated in the manifest: off. Else the stored choice, else the manifest's, else on. */
    public boolean isCollectionEnabled() {
        if (Boolean.TRUE.equals(config.readBoolean("firebase_analytics_collection_deactivated"))) {
            return false;
        }
        SharedPreferences preferences = prefs.getPreferences();
        if (preferences.contains("measurement_enabled")) {
            return preferences.getBoolean("measurement_enabled", true);
        }
        Boolean manifest = config.readBoolean("firebase_analytics_collection_enabled");
        return manifest == null || manifest;
    }

    public void checkAppId() {
    }

    public static void requireActive(Object component) {
        requireComponent(component);
    }

    public static void requirePrepared(Object component) {
        requireComponent(component);
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
