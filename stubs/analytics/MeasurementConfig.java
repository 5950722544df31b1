// Stand-in for the measurement config: the manifest's meta-data and the feature flags.
package analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementConfig {
    public final Bundle metaData;
    public final Map<FeatureFlag, Boolean> flags = new HashMap<>();
    /** The package named by the debug.firebase.analytics.app property, if any. */
    public String debugApp;
    /** Set when the runtime is hosted by the measurement service rather than the app. */
    public boolean serviceOverride;

    public MeasurementConfig(Context context) {
        Bundle data = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            data = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // No meta-data then.
        }
        metaData = data != null ? data : new Bundle();
    }

    public boolean isFlagEnabled(String appId, FeatureFlag flag) {
        return flags.getOrDefault(flag, flag.defaultValue);
    }

    /** A manifest boolean as a consent value; absent is UNINITIALIZED. */
    public ConsentValue readConsent(String key, boolean dmaKey) {
        return ConsentValue.of(readBoolean(key));
    }

    public Boolean readBoolean(String key) {
        return metaData.containsKey(key) ? metaData.getBoolean(key) : null;
    }

    public boolean hasServiceOverride() {
        return serviceOverride;
    }
}
