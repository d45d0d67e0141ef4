/*
 * Inflates the phrase page under an AppCompat theme and checks that the directly built binding
 * holds the very view objects of that layout. assertSame checks identity, so a binding that found
 * views anywhere else would fail.
 */
package app.ui.phrase.binding

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.ui.main.phrase.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseBindingImplTest {

    @Test
    fun bindsThePhrasePageViews() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The theme goes on the application context because the layout is inflated from it, with
        // no activity.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val root = LayoutInflater.from(context).inflate(R.layout.game_phrase_fragment_phrase, null)
        val binding = PhraseBindingImpl(null, root)
        assertSame(root, binding.rootLayout)
        assertSame(root.findViewById(R.id.phrase_answer_recycler), binding.answerRecycler)
        assertSame(root.findViewById(R.id.phrase_header), binding.header)
    }
}
