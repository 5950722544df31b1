// Stand-in for the measurement app identity component: package name, GMP and AdMob app ids, version.
package analytics;

import android.content.Context;
import android.text.TextUtils;

public final class AppIdentity extends Component {
    public long lastUpdate;
    public String trackedValue;
    public long versionCode;
    public String admobAppId;
    /** Refreshes asked for. */
    public int refreshes;
    private String gmpAppId;

    public AppIdentity(AnalyticsRuntime owner) {
        super(owner);
    }

    /** The GMP app id is the custom one, else the google_app_id resource; the AdMob id is the manifest's. */
    @Override
    public void initialize() {
        Context context = owner.context;
        int resource = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        gmpAppId = !TextUtils.isEmpty(owner.customAppId) ? owner.customAppId : resource != 0 ? context.getString(resource) : null;
        admobAppId = owner.config.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String getPackageName() {
        return owner.context.getPackageName();
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public void refresh() {
        refreshes++;
    }
}
