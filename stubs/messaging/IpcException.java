// Stand-in for MessengerIpcClient's RequestFailedException (R8 name messaging.IpcException).
package messaging;

public final class IpcException extends Exception {
    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
