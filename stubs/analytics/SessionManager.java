// Stand-in for the measurement session manager: its tracker only records that it started.
package analytics;

public final class SessionManager {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
