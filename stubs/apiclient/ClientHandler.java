// Stand-in for GoogleApiManager's per-API client handler (R8 name apiclient.ClientHandler): holds the last connection failure.
package apiclient;

import connection.ConnectionStatus;

public class ClientHandler {
    public ConnectionStatus failure;

    public void onConnectionFailed(ConnectionStatus status, Exception exception) {
        failure = status;
    }
}
