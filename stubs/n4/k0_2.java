// Stand-in for one measurement log channel (R8 name n4.k0_2): records each message with its arguments.
package n4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class k0_2 {
    public final List<List<Object>> lines = new ArrayList<>();

    public void a(Object arg1, Object arg2, String message) {
        lines.add(Arrays.asList(message, arg1, arg2));
    }

    public void b(Object arg, String message) {
        lines.add(Arrays.asList(message, arg));
    }

    public void c(String message) {
        lines.add(Arrays.asList(message));
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        lines.add(Arrays.asList(message, arg1, arg2, arg3));
    }
}
