// Stand-in for the measurement session tracker (R8 name n4.d3_2): hands out its prefs, clock, logger, frontend and timer.
package n4;

public class d3_2 {
    public final g1_2 n = new g1_2();
    private final r0_2 prefs = new r0_2();
    private final x1_2 frontend = new x1_2(n);
    private final Logger logger = new Logger();
    private final SessionTimer timer = new SessionTimer();

    public void o() {
    }

    public void z() {
    }

    public r0_2 m() {
        return prefs;
    }

    public d4.b_2 h() {
        return frontend.h();
    }

    public Logger f() {
        return logger;
    }

    public x1_2 r() {
        return frontend;
    }

    public SessionTimer p() {
        return timer;
    }
}
