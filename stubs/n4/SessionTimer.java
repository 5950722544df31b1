// Stand-in for the measurement session-timeout hook (unnamed in the code): counts the timeouts it is told of.
package n4;

public class SessionTimer {
    public int timeouts;

    public void A() {
        timeouts++;
    }
}
