// Stand-in for WorkManager's TaskExecutor: the coroutine dispatcher of its background executor.
package workutil;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskExecutor {
    public final CoroutineDispatcher dispatcher;

    public TaskExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
