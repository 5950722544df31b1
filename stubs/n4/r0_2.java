// Stand-in for the measurement prefs (R8 name n4.r0_2): new-session flag, last activity, session id, first-open source.
package n4;

public class r0_2 {
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000;
    public final BoolPref z = new BoolPref();
    public final LongPref D = new LongPref();
    public final LongPref E = new LongPref();
    public final StringPref J = new StringPref();

    public boolean u(long now) {
        return now - D.value > SESSION_TIMEOUT_MS;
    }
}
