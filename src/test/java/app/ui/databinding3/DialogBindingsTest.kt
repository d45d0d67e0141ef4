/*
 * Checks two hand-written dialog bindings against layouts inflated with no parent. The first test
 * compares each binding field with the view found by id in the same root. The second sets the
 * binding's variables and runs the pending bindings so the strings reach the views. Each binding
 * is built directly from a null component and the inflated root, so the id-to-field mapping is
 * tested without DataBindingUtil.
 */
package app.ui.databinding3

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.binding4.LayoutIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogBindingsTest {
    private fun inflate(layout: Int): View =
        LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(layout, null)

    @Test
    fun permissionDialogBindsItsHintAndBothButtonsToTheirSlots() {
        val root = inflate(LayoutIds.notify_dialog_permission)
        val binding = PermissionDialogBinding(null, root)
        assertEquals(root.findViewById<View>(app.binding4.ViewIds.notify_permission_hint), binding.descTv)
        // The cancel button's view sits in the field named titleTv; the id fixes the slot,
        // whatever the field is called.
        assertEquals(root.findViewById<View>(app.binding4.ViewIds.notify_permission_cancel), binding.titleTv)
        assertEquals(root.findViewById<View>(app.binding4.ViewIds.notify_permission_sure), binding.actionTv)
        // Once the bindings have run, nothing stays queued.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun confirmDialogShowsItsTitleAndConfirmTextOnTheBoundViews() {
        val binding = ConfirmDialogBindingImpl(null, inflate(LayoutIds.scenes_layout_setting_per_require))
        assertNotNull(binding.confirmButton)
        binding.title = "Clean now?"
        binding.subtitle = "Clean"
        // Marking everything dirty makes the next executePendingBindings write both variables into
        // the views on this thread.
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals("Clean now?", binding.titleView.text.toString())
        // The subtitle variable ends up as the confirm button's text.
        assertEquals("Clean", binding.confirmButton.text.toString())
    }
}
