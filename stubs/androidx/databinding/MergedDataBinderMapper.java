// Stand-in for data binding's MergedDataBinderMapper, with the app's one layout, activity_main, folded in.
package androidx.databinding;

import android.view.View;

import databinding.ActivityMainBinding;

public class MergedDataBinderMapper {
    public e_2 b(View root) {
        return new ActivityMainBinding(root);
    }

    public e_2 c(View[] roots) {
        if (roots.length != 1) throw new IllegalArgumentException("activity_main has a single root view");
        return b(roots[0]);
    }
}
