// Stand-in for WorkForegroundUpdater's merged lambdas (R8 name tasks.ForegroundUpdateCall): kind 1 is setForegroundAsync's body.
package tasks;

import android.content.Context;

import java.util.UUID;

import futures.SettableResult;
import work.ForegroundDetails;
import workutil.ForegroundUpdateHandler;

public final class ForegroundUpdateCall implements Runnable {
    private final ForegroundUpdateHandler handler;
    private final SettableResult result;
    private final UUID id;
    private final ForegroundDetails details;
    private final Context context;
    private final int kind;

    public ForegroundUpdateCall(ForegroundUpdateHandler handler, SettableResult result, UUID id, ForegroundDetails details, Context context, int kind) {
        this.handler = handler;
        this.result = result;
        this.id = id;
        this.details = details;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        try {
            // Only records the details in this stub. WorkManager's updater also checks that the
            // work has not finished, starts the foreground service and posts the notification.
            handler.foregrounded.put(id, details);
            result.set(null);
        } catch (Throwable th) {
            result.setException(th);
        }
    }
}
