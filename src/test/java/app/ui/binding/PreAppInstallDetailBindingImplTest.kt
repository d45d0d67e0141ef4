/*
 * Builds the pre-install scene's view tree by hand, using the ids the binding looks for. It then
 * constructs PreAppInstallDetailBindingImpl over that root. It checks that the titleText and
 * descText fields point at the title and description views, not at any other text view in the
 * tree.
 */
package app.ui.binding

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import app.launch.ViewIds
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreAppInstallDetailBindingImplTest {

    @Test
    fun theTitleAndDescriptionFieldsHoldTheTitleAndDescriptionViews() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The pre-install scene as its ids lay it out, with the hidden (empty) root tag.
        val root = ConstraintLayout(context).apply { tag = "" }
        // Title and description are kept in locals so the binding's fields can be compared by
        // identity.
        val title = TextView(context).apply { id = ViewIds.pre_title_tv }
        val desc = TextView(context).apply { id = ViewIds.pre_desc_tv }
        root.addView(title)
        // The icon and size views sit inside CardViews, as nested children that the binding must
        // still reach by id.
        root.addView(CardView(context).apply { id = ViewIds.pre_icon_layout; addView(ImageView(context).apply { id = ViewIds.pre_icon_iv }) })
        root.addView(CardView(context).apply { id = ViewIds.pre_size_layout; addView(TextView(context).apply { id = ViewIds.pre_size_tv }) })
        root.addView(desc)
        // The button completes the scene's id set, so the binding meets a full layout rather than
        // only the two checked views.
        root.addView(Button(context).apply { id = ViewIds.pre_clean_btn })

        val binding = PreAppInstallDetailBindingImpl(null, root)
        // assertSame checks identity, so a field bound to another TextView in the tree fails even
        // if its text matched.
        assertSame(title, binding.titleText)
        assertSame(desc, binding.descText)
    }
}
