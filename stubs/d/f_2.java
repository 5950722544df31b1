// Stand-in for ActionBarDrawerToggle (R8 name d.f_2): the toolbar icon opens and closes the start drawer.
package d;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class f_2 implements DrawerLayout.Listener {
    /** The toolbar side of the toggle (ActionBarDrawerToggle.Delegate). */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon shows: a toolbar always shows it. */
        public boolean i() {
            return true;
        }

        public void d(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            // A 0 leaves the previous description in place, whereas AppCompat's toolbar delegate
            // clears it.
            if (contentDescription != 0) toolbar.setNavigationContentDescription(contentDescription);
        }
    }

    public final Delegate a;
    public final DrawerLayout b;
    public final Drawable c;
    public final int d;
    public final int e;
    public boolean f;

    public f_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new Delegate(toolbar);
        b = drawerLayout;
        // A plain white square stands in for AppCompat's DrawerArrowDrawable, so the levels set by
        // e show no change.
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(Color.WHITE);
        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        icon.setSize(size, size);
        c = icon;
        d = activity.getResources().getIdentifier("navigation_drawer_open", "string", activity.getPackageName());
        e = activity.getResources().getIdentifier("navigation_drawer_close", "string", activity.getPackageName());
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = b.f(Gravity.START);
            if (drawer == null) return;
            if (DrawerLayout.o(drawer)) b.d();
            else b.open(drawer);
        });
    }

    /** Moves the icon between its closed (0) and open (1) position. */
    public void e(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1.0f);
        a.d(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0.0f);
        a.d(c, d);
    }
}
