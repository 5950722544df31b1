// Stand-in for Guava's ListenableFuture (R8 name concurrent.PendingResult): a future that runs listeners when done.
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
