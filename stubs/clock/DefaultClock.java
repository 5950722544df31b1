// Stand-in for the measurement wall clock; its callers read System.currentTimeMillis() themselves.
package clock;

public final class DefaultClock {
}
