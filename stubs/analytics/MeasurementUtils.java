// Stand-in for the measurement utilities component: permissions, manifest components, service version, triggers.
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.v0_2;

public final class MeasurementUtils extends Component {
    public MeasurementUtils(AnalyticsRuntime owner) {
        super(owner);
    }

    public boolean isDebugApp(String packageName, String debugApp) {
        return packageName != null && packageName.equals(debugApp);
    }

    /** 1 where the attribution (trigger) API exists, from Android 13 on; else 0. */
    public long getTriggerSupport() {
        return Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
    }

    public Context getContext() {
        return owner.context;
    }

    public MeasurementLog getLog() {
        return owner.log;
    }

    public boolean hasPermission(String permission) {
        return owner.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void deliverSessionId(v0_2 callback, long sessionId) {
        Bundle result = new Bundle();
        result.putLong("session_id", sessionId);
        try {
            callback.d(result);
        } catch (RemoteException e) {
            getLog().warn.logValue(e, "Error returning session id");
        }
    }

    /** Google Play services' version in its xxyyzz form, 0 when not installed. */
    public long getServiceVersion() {
        try {
            return owner.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() / 1000L;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the stored ids belong to another app setup; nothing stored yet is no change. */
    public static boolean appIdsChanged(String gmpNow, String gmpStored, String admobNow, String admobStored) {
        if (!TextUtils.isEmpty(gmpNow) && !TextUtils.isEmpty(gmpStored)) {
            return !gmpNow.equals(gmpStored);
        }
        if (!TextUtils.isEmpty(gmpNow)) {
            return !TextUtils.isEmpty(admobStored);
        }
        if (!TextUtils.isEmpty(gmpStored)) {
            return TextUtils.isEmpty(admobNow) || !admobNow.equals(admobStored);
        }
        return !TextUtils.isEmpty(admobStored) && !admobStored.equals(admobNow);
    }
}
