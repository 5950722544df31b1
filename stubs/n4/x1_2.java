// Stand-in for the measurement frontend (R8 name n4.x1_2): records the events and user properties it is given.
package n4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class x1_2 {
    public final g1_2 n;
    public final List<List<Object>> events = new ArrayList<>();
    public final List<List<Object>> properties = new ArrayList<>();
    private final d4.b_2 clock = new d4.b_2();

    public x1_2(g1_2 main) {
        this.n = main;
    }

    public d4.b_2 h() {
        return clock;
    }

    public void D(String origin, String name, Bundle params, boolean b1, boolean b2, long time) {
        events.add(Arrays.asList(origin, name, params, time));
    }

    public void y(long time, Bundle params, String origin, String name) {
        events.add(Arrays.asList(origin, name, params, time));
    }

    public void E(String origin, String name, Object value, long time) {
        properties.add(Arrays.asList(origin, name, value, time));
    }
}
