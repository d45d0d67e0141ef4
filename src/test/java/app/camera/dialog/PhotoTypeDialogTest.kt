/*
 * Checks PhotoTypeDialog opened with "bl" as the current effect. Its image must be one of three
 * other effect pictures, and confirming must emit that picture's position in the list, counted
 * from 1, and then dismiss the dialog. show2 returns a stream that the test subscribes to for the
 * result. The looper is idled after showing and again after the click so the dialog's transactions
 * and callbacks have run.
 */
package app.camera.dialog

import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import viewbinding.CameraDrawables

@RunWith(RobolectricTestRunner::class)
class PhotoTypeDialogTest {
    /** The dialog suggests an effect other than the current one; its confirm button reports that effect and closes. */
    @Test
    fun suggestsAnotherEffectAndConfirmReportsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .create().also { it.get().setTheme(R.style.Theme_AppCompat_Light) }.start().resume().get()
        val dialog = PhotoTypeDialog.newInstance("bl")
        val results = ArrayList<Int>()
        dialog.show2(activity.supportFragmentManager, "type").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()

        val shown = shadowOf(dialog.binding1.imageView.drawable).createdFromResId
        val others = listOf(CameraDrawables.magic_camera_img_pop_tn, CameraDrawables.magic_camera_img_pop_mhl,
            CameraDrawables.magic_camera_img_pop_xbzh)
        assertTrue(shown in others)
        dialog.binding1.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        // The position maps to the result: the first of the three pictures reports 1 and the third
        // reports 3.
        assertEquals(listOf(others.indexOf(shown) + 1), results)
        assertFalse(dialog.isAdded)
    }
}
