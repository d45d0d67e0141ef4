/*
 * Makes a DialogState through GateFactory and gives it a Dialog with a title and an empty message.
 * It then checks which indexes hasMessage reports as present.
 */
package app.plaque.ui

import app.feature.screens.home.flow.routing.handler.model.Dialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogStateTest {
    @Test
    fun madeByTheFactoryAndHasOnlyTheTextsThatAreSet() {
        val state = GateFactory().create(DialogState::class.java)
        state.dialog = Dialog(100, true, "plaque").apply { setTitle("title"); setMessage("") }
        assertTrue(state.hasMessage(1))
        assertFalse(state.hasMessage(2))
        assertFalse(state.hasMessage(3))
        assertFalse(state.hasMessage(9))
    }
}
