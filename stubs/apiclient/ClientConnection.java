// Stand-in for GoogleApiManager's connection report callbacks (R8 name apiclient.ClientConnection): a sign-in failure goes to the key's handler.
package apiclient;

import java.util.Set;

import accounts.AccountAccessor;
import apiservice.ServiceClient;
import connection.ConnectionStatus;

public final class ClientConnection {
    public final ApiManager manager;
    public final ClientKey key;
    public final ServiceClient client;
    public AccountAccessor accessor;
    public Set<?> scopes;
    public boolean connected;

    public ClientConnection(ApiManager manager, ClientKey key, ServiceClient client) {
        this.manager = manager;
        this.key = key;
        this.client = client;
    }

    public void onFailure(ConnectionStatus status) {
        ClientHandler handler = manager.handlers.get(key);
        if (handler != null) {
            handler.onConnectionFailed(status, null);
        }
    }
}
