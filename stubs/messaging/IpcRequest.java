// Stand-in for a MessengerIpcClient request (R8 name messaging.IpcRequest): its result fails with the given exception.
package messaging;

import futures.SettableResult;

public final class IpcRequest {
    public final int requestId;
    public final SettableResult result = new SettableResult();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcException exception) {
        result.setException(exception);
    }
}
