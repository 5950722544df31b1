// Stand-in for MessengerIpcClient's connection lambdas (R8 name messaging.ConnectionTask): kind 0 moves queued requests to pending while connected.
package messaging;

public final class ConnectionTask implements Runnable {
    private final IpcConnection connection;
    private final int kind;

    public ConnectionTask(IpcConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        synchronized (connection) {
            while (connection.state == 2 && !connection.queue.isEmpty()) {
                IpcRequest request = connection.queue.poll();
                connection.pending.put(request.requestId, request);
            }
            connection.unbindIfIdle();
        }
    }
}
