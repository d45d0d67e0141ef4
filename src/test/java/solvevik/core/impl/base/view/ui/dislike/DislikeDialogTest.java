/*
 * Checks the dislike popup end to end: the popup manager shows it beside an anchor view and the
 * dialog registry tracks it. An anchor at the top of the screen puts it below, and the
 * not-interested button closes and unregisters it.
 */
package solvevik.core.impl.base.view.ui.dislike;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.solvevik.core.ContextHolder;

@RunWith(RobolectricTestRunner.class)
public class DislikeDialogTest {
    @Test
    public void showsBesideItsAnchorAndClosesOnNotInterested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextHolder.init(activity);
        View anchor = new View(activity);
        activity.setContentView(anchor, new FrameLayout.LayoutParams(100, 50));
        // Idling the main looper runs the pending layout, so the anchor has its place on screen
        // before the popup is positioned against it.
        ShadowLooper.idleMainLooper();

        DislikeDialog dialog = new DislikeDialog(activity, null, anchor);
        DislikePopupManager.getInstance().showPopup(activity, dialog, anchor, false, 200);
        assertTrue(dialog.isShowing());
        assertTrue(DialogRegistry.getInstance().isShown(dialog));
        // the anchor is at the top: the panel goes below it, with the top arrow
        assertFalse(dialog.getPageState().fromBottom);
        assertTrue(dialog.topArrow.getVisibility() == View.VISIBLE);

        // The not-interested click must both dismiss the dialog and drop it from the registry, and
        // the two checks below test each separately.
        dialog.findViewById(R.id.ttdp_dislike_main_dislike).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(DialogRegistry.getInstance().isShown(dialog));
    }
}
