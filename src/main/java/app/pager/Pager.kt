package app.pager

import android.view.View

/** The pager whose pages a [PageTransformer] lays out; its callers use only the transformer. */
class Pager {
    interface PageTransformer {
        fun transformPage(pager: Pager, view: View?, position: Float)
    }
}
