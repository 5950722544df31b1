// Stand-in for an R8-stripped GMS callback (R8 name apiclient.PendingCallback): only the type is used.
package apiclient;

public final class PendingCallback {
}
