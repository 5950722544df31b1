// Stand-in for the measurement client's event logger interface (R8 name n4.y3_2).
package n4;

import android.os.Bundle;

public interface y3_2 {
    void a(String origin, String name, Bundle params);
}
