// Stand-in for ContextCompat's receiver registration lock.
package contextcompat;

public final class ReceiverCompat {
    public static final Object lock = new Object();
}
