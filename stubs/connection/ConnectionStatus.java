// Stand-in for GMS ConnectionResult (R8 name connection.ConnectionStatus): a status code, 0 meaning success.
package connection;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{code=" + code + "}";
    }
}
