package app.task;

import android.view.View;

import menu.MenuModel;

/**
 * The action menu's presenter: opens the overflow popup from a runnable posted to the menu view.
 */
public final class ActionMenuController {
    public MenuModel menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    public Runnable postedOpenRunnable;

    /**
     * Posts the opening of the popup to the menu view; false when there is no view or an open is
     * already posted.
     */
    public boolean showOverflowMenu(OverflowPopup popup) {
        // While an open is still posted, a second call returns false, so the popup is not opened
        // twice.
        if (menuView == null || postedOpenRunnable != null) {
            return false;
        }
        postedOpenRunnable = new DispatchRunnable(this, 0, popup);
        menuView.post(postedOpenRunnable);
        return true;
    }
}
