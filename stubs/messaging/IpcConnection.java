// Stand-in for MessengerIpcClient's connection (R8 name messaging.IpcConnection): holds queued and pending requests; state 2 is connected, 3 unbound, 4 failed.
package messaging;

import android.util.SparseArray;

import java.util.ArrayDeque;

import model.MessengerWrapper;

public final class IpcConnection {
    public final IpcClient client;
    public final ArrayDeque<IpcRequest> queue = new ArrayDeque<>();
    public final SparseArray<IpcRequest> pending = new SparseArray<>();
    public MessengerWrapper messenger;
    public int state = 1;

    public IpcConnection(IpcClient client) {
        this.client = client;
    }

    /** Fails every queued and pending request and gives the connection up. */
    public synchronized void fail(String message, int code) {
        state = 4;
        IpcException exception = new IpcException(message, null);
        for (IpcRequest request : queue) {
            request.fail(exception);
        }
        queue.clear();
        for (int i = 0; i < pending.size(); i++) {
            pending.valueAt(i).fail(exception);
        }
        pending.clear();
    }

    public synchronized void unbindIfIdle() {
        if (state == 2 && queue.isEmpty() && pending.size() == 0) {
            state = 3;
        }
    }
}
