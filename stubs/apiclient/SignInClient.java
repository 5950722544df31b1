// Stand-in for the GMS SignInClient: holds whether it was disconnected.
package apiclient;

public class SignInClient {
    public boolean disconnected;

    public void disconnect() {
        disconnected = true;
    }
}
