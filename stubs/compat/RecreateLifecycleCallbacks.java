// Stand-in for ActivityRecreator.LifecycleCheckCallbacks (R8 name compat.RecreateLifecycleCallbacks): records the token being recreated.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingToken;

    /**
     * All callbacks are empty here, unlike AppCompat's, which tracks the activity's start, pause
     * and destroy.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
