// Stand-in for AppCompat's ActivityRecreator (R8 name compat.RecreateHelper): ActivityThread's performStopActivity, found by reflection.
package compat;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RecreateHelper {
    public static Method performStopWithReason = findStop(IBinder.class, boolean.class, String.class);
    public static Method performStopLegacy = findStop(IBinder.class, boolean.class);

    private RecreateHelper() {
    }

    private static Method findStop(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable th) {
            return null;
        }
    }
}
