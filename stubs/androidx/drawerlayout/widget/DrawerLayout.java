// Stand-in for AndroidX DrawerLayout (R8-renamed members): the first child is the content, a start-gravity child the drawer.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** DrawerLayout.DrawerListener, as far as the toggle needs it. */
    public interface Listener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = f(Gravity.START);
        if (drawer != null) drawer.setVisibility(GONE);
    }

    /** Finds the drawer child whose layout gravity is the given one. */
    public View f(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int g = ((LayoutParams) child.getLayoutParams()).gravity;
            if (g != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean o(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Opens at once and tells listeners right away, unlike AndroidX DrawerLayout, which slides the
     * drawer in and reports it once settled.
     */
    public void open(View drawer) {
        drawer.setVisibility(VISIBLE);
        for (Listener l : new ArrayList<>(listeners)) l.onDrawerOpened(drawer);
    }

    /** Closes the start drawer. */
    public void d() {
        View drawer = f(Gravity.START);
        if (drawer == null || !o(drawer)) return;
        drawer.setVisibility(GONE);
        for (Listener l : new ArrayList<>(listeners)) l.onDrawerClosed(drawer);
    }

    public void a(Listener listener) {
        listeners.add(listener);
    }
}
