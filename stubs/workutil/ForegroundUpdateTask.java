// Stand-in for WorkManager's WorkForegroundRunnable (R8 name workutil.ForegroundUpdateTask): future completes once the worker is in the foreground.
package workutil;

import android.content.Context;

import androidx.work.ListenableWorker;

import futures.SettableResult;
import model.WorkSpecRecord;
import work.ForegroundUpdater;

/**
 * Unlike WorkForegroundRunnable, this stub has no run method to fetch the worker's foreground info
 * and apply it.
 */
public final class ForegroundUpdateTask {
    public static final String TAG = "WorkForegroundRunnable";

    public final SettableResult future = new SettableResult();
    public final Context context;
    public final WorkSpecRecord workSpec;
    public final ListenableWorker worker;
    public final ForegroundUpdater foregroundUpdater;

    public ForegroundUpdateTask(Context context, WorkSpecRecord workSpec, ListenableWorker worker, ForegroundUpdater foregroundUpdater) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
    }
}
