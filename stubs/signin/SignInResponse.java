// Stand-in for GMS signin.internal.SignInResponse (R8 name signin.SignInResponse): the sign-in status and the account resolution.
package signin;

import accounts.AccountResolution;
import connection.ConnectionStatus;

public final class SignInResponse {
    public final ConnectionStatus status;
    public final AccountResolution resolution;

    public SignInResponse(ConnectionStatus status, AccountResolution resolution) {
        this.status = status;
        this.resolution = resolution;
    }
}
