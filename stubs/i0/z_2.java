// Stand-in for AndroidX AccessibilityViewCommand (R8 name i0.z_2): performs an action on a view.
package i0;

import android.view.View;

public interface z_2 {
    boolean f(View view);
}
