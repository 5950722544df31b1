// Stand-in for Play services' PackageManagerWrapper: whether the app runs as an instant app.
package wrappers;

import android.content.Context;
import android.os.Build;

public final class PackageInfoWrapper {
    private final Context context;

    private PackageInfoWrapper(Context context) {
        this.context = context;
    }

    public static PackageInfoWrapper from(Context context) {
        return new PackageInfoWrapper(context);
    }

    public boolean isInstantApp() {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
