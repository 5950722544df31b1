// Stand-in for Material's SwipeDismissBehavior: its swipe direction (0 start to end, 1 end to start) and swipe check.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int q;

    public boolean v(View view) {
        return true;
    }
}
