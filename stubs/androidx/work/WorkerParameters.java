// Stand-in for AndroidX WorkManager's WorkerParameters: the work's id.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    public final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }
}
