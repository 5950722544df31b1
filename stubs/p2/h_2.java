// Stand-in for Glide's ArrayPool (R8 name p2.h_2): lends arrays of at least the asked size and takes them back.
package p2;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class h_2 {
    private final List<Object> free = new ArrayList<>();

    public synchronized <T> T c(int size, Class<T> type) {
        for (Iterator<Object> it = free.iterator(); it.hasNext(); ) {
            Object array = it.next();
            if (type.isInstance(array) && Array.getLength(array) >= size) {
                it.remove();
                return type.cast(array);
            }
        }
        return type.cast(Array.newInstance(type.getComponentType(), size));
    }

    /**
     * Keeps every returned array, unlike Glide's LruArrayPool, which evicts past its byte limit.
     */
    public synchronized void g(Object array) {
        free.add(array);
    }
}
