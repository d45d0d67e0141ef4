package solvevik.core.impl.base.view.ui.dislike;

import android.content.Context;
import android.view.View;

import app.util.storage.DimenUtils;

/**
 * Places the dislike panel next to its anchor view: below it with the top arrow when a panel of
 * the given height fits under the anchor, else above it with the bottom arrow. A panel that fits
 * neither way is clipped to the screen: pageOffset is then its top.
 */
public final class DislikePopupManager {
    private static final DislikePopupManager INSTANCE = new DislikePopupManager();

    private DislikePopupManager() {
    }

    public static DislikePopupManager getInstance() {
        return INSTANCE;
    }

    public void showPopup(Context context, DislikeDialog dialog, View anchor, boolean clickFeedback,
            int panelHeight) {
        PopupState state = dialog.getPageState();
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        int anchorTop = 0;
        int anchorHeight = 0;
        int anchorCenterX = DimenUtils.getScreenWidth(context) / 2;
        if (anchor != null) {
            anchor.getLocationOnScreen(location);
            anchorTop = location[1];
            anchorHeight = anchor.getHeight();
            anchorCenterX = location[0] + anchor.getWidth() / 2;
        }
        int below = anchorTop + anchorHeight;
        boolean fitsBelow = below + panelHeight <= screenHeight;
        boolean fitsAbove = anchorTop - panelHeight >= 0;
        state.fromBottom = !fitsBelow && fitsAbove;
        state.clipped = !fitsBelow && !fitsAbove;
        if (state.clipped) {
            state.pageOffset = Math.max(0, screenHeight - panelHeight);
        } else {
            state.pageOffset = state.fromBottom ? anchorTop - panelHeight : below;
        }
        int arrowX = DimenUtils.getScreenWidth(context) - anchorCenterX;
        dialog.clickFeedback = clickFeedback;
        dialog.setClipFromBottom(!state.fromBottom);
        dialog.setArrowsVisible(!state.fromBottom);
        if (state.fromBottom) {
            dialog.positionBottomArrow(arrowX);
        } else {
            dialog.positionTopArrow(arrowX);
        }
        if (!dialog.isShowing()) {
            dialog.updateListWidth();
            dialog.showAt(0, state.pageOffset);
        }
    }

    /** Where the panel was put by the last showPopup. */
    public static class PopupState {
        public boolean fromBottom;
        public boolean clipped;
        public int pageOffset;
    }
}
