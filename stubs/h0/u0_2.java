// Stand-in for AndroidX ViewCompat (R8 name h0.u0_2): its static map, read only to load the class.
package h0;

import java.util.WeakHashMap;

public class u0_2 {
    public static WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
