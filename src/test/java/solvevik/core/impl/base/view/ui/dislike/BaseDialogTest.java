/*
 * Checks that BaseDialog shows on a live Robolectric activity and refuses to show once that
 * activity has been finished.
 */
package solvevik.core.impl.base.view.ui.dislike;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {
    @Test
    public void showsOnlyWhileTheActivityIsAlive() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        BaseDialog dialog = new BaseDialog(controller.get(), 0);
        dialog.show();
        assertTrue(dialog.isShowing());
        // Dismissing first means the final isShowing result can only come from the second show()
        // declining to open the dialog.
        dialog.dismiss();

        // Once finish() has run, the dialog must report its activity as no longer alive.
        controller.get().finish();
        assertFalse(dialog.isActivityAlive());
        dialog.show();
        assertFalse(dialog.isShowing());
    }
}
