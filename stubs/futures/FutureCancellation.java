// Stand-in for AbstractFuture.Cancellation (R8 name futures.FutureCancellation): the value of a cancelled future.
package futures;

public final class FutureCancellation {
}
