// Stand-in for FragmentTransition (R8 name androidx.fragment.app.s0_2): b is setViewVisibility.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class s0_2 {
    private s0_2() {
    }

    /**
     * A null list throws here; FragmentTransition returns quietly.
     */
    public static void b(ArrayList<View> views, int visibility) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
