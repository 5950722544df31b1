// Stand-in for the measurement trigger receiver: a "triggers available" broadcast starts a trigger flush.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsRuntime;
import analytics.TriggerTask;

public final class TriggerReceiver extends BroadcastReceiver {
    private final AnalyticsRuntime runtime;

    public TriggerReceiver(AnalyticsRuntime runtime, int kind) {
        this.runtime = runtime;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new TriggerTask(runtime.settings, 0)).start();
    }
}
