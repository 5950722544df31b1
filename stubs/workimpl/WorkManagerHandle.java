// Stand-in for WorkManagerImpl: its processor, and the foreground work it was asked to stop, with the stop reason.
package workimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.GenerationalId;

public final class WorkManagerHandle {
    public final WorkProcessor processor;
    public final Map<GenerationalId, Integer> stoppedForeground = new ConcurrentHashMap<>();

    public WorkManagerHandle(WorkProcessor processor) {
        this.processor = processor;
    }

    public void stopForegroundWork(GenerationalId id, int reason) {
        stoppedForeground.put(id, reason);
    }
}
