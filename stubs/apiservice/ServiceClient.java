// Stand-in for GMS Api.Client (R8 name apiservice.ServiceClient): holds what it is asked for the remote service and why it disconnected.
package apiservice;

import java.util.Set;

import accounts.AccountAccessor;

public class ServiceClient {
    public boolean signInRequired;
    public Set<?> scopes;
    public AccountAccessor serviceAccessor;
    public Set<?> serviceScopes;
    public String disconnectReason;

    public boolean requiresSignIn() {
        return signInRequired;
    }

    public Set<?> getScopes() {
        return scopes;
    }

    /**
     * Only records the arguments; the real client calls the remote service.
     */
    public void getRemoteService(AccountAccessor accessor, Set<?> scopes) {
        this.serviceAccessor = accessor;
        this.serviceScopes = scopes;
    }

    public void disconnect(String reason) {
        disconnectReason = reason;
    }
}
