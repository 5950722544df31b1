// Stand-in for WorkManager's WorkForegroundUpdater (R8 name workutil.ForegroundUpdateHandler): holds the details each work was put in the foreground with.
package workutil;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import work.ForegroundDetails;
import work.ForegroundUpdater;

public class ForegroundUpdateHandler implements ForegroundUpdater {
    public final Executor taskExecutor;
    public final Map<UUID, ForegroundDetails> foregrounded = new ConcurrentHashMap<>();

    public ForegroundUpdateHandler(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
