// Stand-in for AndroidX WorkManager's ListenableWorker: startWork returns the work's future.
package androidx.work;

import concurrent.PendingResult;

public abstract class ListenableWorker {
    public final WorkerParameters parameters;

    protected ListenableWorker(WorkerParameters parameters) {
        this.parameters = parameters;
    }

    public abstract PendingResult startWork();
}
