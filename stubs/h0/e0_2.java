// Stand-in for AndroidX ViewCompat's API 17 helper (R8 name h0.e0_2): the view's layout direction, 1 for RTL.
package h0;

import android.view.View;

public class e0_2 {
    public static int d(View view) {
        return view.getLayoutDirection();
    }
}
