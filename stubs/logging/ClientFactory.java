// Stand-in for GMS Api.AbstractClientBuilder of the sign-in client (R8 name logging.ClientFactory): only the type is used.
package logging;

public final class ClientFactory {
}
