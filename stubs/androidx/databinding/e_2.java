// Stand-in for ViewDataBinding (R8 name androidx.databinding.e_2): a binding over a root view.
package androidx.databinding;

import android.view.View;

public abstract class e_2 {
    public final View root;

    protected e_2(View root) {
        this.root = root;
    }
}
