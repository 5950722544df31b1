// Stand-in for GMS GoogleApiManager (R8 name apiclient.ApiManager): the client handlers by API key.
package apiclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Map<ClientKey, ClientHandler> handlers = new ConcurrentHashMap<>();
}
