package app.task;

import android.view.View;

/**
 * The overflow menu's popup, shown next to its anchor view.
 */
public final class OverflowPopup {
    public final View anchorView;
    private boolean showing;

    public OverflowPopup(View anchorView) {
        this.anchorView = anchorView;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Only marks the popup as showing; the offsets and the title flag are not read here.
     */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
