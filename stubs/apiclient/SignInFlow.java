// Stand-in for GMS SignInCoordinator (R8 name apiclient.SignInFlow): the connection it signs in for, its client and scopes.
package apiclient;

import java.util.Set;

public final class SignInFlow {

    public final ClientConnection connection;
    public final SignInClient signInClient;
    public final Set<?> scopes;

    public SignInFlow(ClientConnection connection, SignInClient signInClient, Set<?> scopes) {
        this.connection = connection;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
