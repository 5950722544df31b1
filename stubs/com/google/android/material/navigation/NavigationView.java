// Stand-in for Material's NavigationView (R8-renamed members): its XML children become the header.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class NavigationView extends LinearLayout {
    /** NavigationMenuPresenter: o is the header container. */
    public static class Presenter {
        public LinearLayout o;
    }

    public final Presenter v = new Presenter();
    private ColorStateList itemIconTintList;
    private h5.d_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        v.o = new LinearLayout(context);
        v.o.setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            v.o.addView(child);
        }
        addView(v.o);
    }

    public ColorStateList getItemIconTintList() {
        return itemIconTintList;
    }

    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
    }

    /**
     * The listener is only stored: this stub has no menu, so nothing calls it, whereas Material's
     * NavigationView calls it when a menu item is selected.
     */
    public void setNavigationItemSelectedListener(h5.d_2 listener) {
        this.listener = listener;
    }
}
