// Stand-in for a static null-check helper (R8 name n8.y_2, like Preconditions.checkNotNull).
package n8;

public class y_2 {
    public static void h(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
