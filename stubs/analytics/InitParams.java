// Stand-in for the measurement startup parameters: app version code and the init-params parcel.
package analytics;

import com.google.android.gms.internal.measurement.c1_2;

public final class InitParams {
    public final long versionCode;
    public final c1_2 initParams;

    public InitParams(long versionCode, c1_2 initParams) {
        this.versionCode = versionCode;
        this.initParams = initParams;
    }
}
