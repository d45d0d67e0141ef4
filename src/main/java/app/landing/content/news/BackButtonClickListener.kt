package app.landing.content.news

import android.view.View
import app.news.ui.NewsFragment

//store a reference to the Fragment
class BackButtonClickListener(var fragment: NewsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
