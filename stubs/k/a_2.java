// Stand-in for AndroidX ArrayMap (R8 name k.a_2): a map kept in an array list, sized up front.
package k;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class a_2<K, V> extends AbstractMap<K, V> {
    private final ArrayList<Map.Entry<K, V>> entries;

    public a_2(int capacity) {
        entries = new ArrayList<>(capacity);
    }

    @Override
    public V put(K key, V value) {
        // Lookup is a linear scan and iteration keeps insertion order; AndroidX ArrayMap searches
        // sorted hash codes and iterates in hash order.
        for (Map.Entry<K, V> entry : entries) {
            if (Objects.equals(entry.getKey(), key)) {
                return entry.setValue(value);
            }
        }
        entries.add(new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return entries.iterator();
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }
}
