// Stand-in for GMS MessengerIpcClient: the executor its connections run on.
package messaging;

import java.util.concurrent.Executor;

public final class IpcClient {
    public final Executor executor;

    public IpcClient(Executor executor) {
        this.executor = executor;
    }
}
