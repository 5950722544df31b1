package app.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The LRU map behind a mode-5 model cache. It holds the cache that owns it and keeps at most
 * MAX_SIZE entries, dropping the least recently used one first.
 */
final class f_2 extends LinkedHashMap<Object, Object> {
    static final int MAX_SIZE = 250;

    final TaggedDelegate cache;

    f_2(TaggedDelegate cache) {
        // The third argument true keeps access order, so a get moves its entry to the end and the
        // eldest entry is the least recently used one.
        super(16, 0.75f, true);
        this.cache = cache;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > MAX_SIZE;
    }
}
