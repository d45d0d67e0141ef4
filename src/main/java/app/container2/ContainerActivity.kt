/*
 * Shows one HotNewsFragment in the activity's content area and passes it a tag string read from
 * the launching intent. The nested Launcher builds that intent, adding the new-task flag when the
 * caller is not an Activity. onNewIntent swaps in the new intent and runs setupData again, so the
 * fragment is replaced for the new tag. The view, observer and listener hooks are empty.
 */
package app.container2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.common.util.text.decode.StringDecoder
import app.common.util.text.decode.StringDecoder2
import app.ui.base3.BaseActivity
import app.files.theme.FragmentHelper
import app.nav.route.DefaultTag
import app.news.hot.HotNewsFragment

class ContainerActivity : BaseActivity()  {

    companion object {
        internal val class_ = StringDecoder.decode(byteArrayOf(), 4)
    }

    override fun setupData(extras: Bundle?) {
        // A null intent or a missing extra gives an empty tag. That empty tag is still logged and
        // handed to the fragment.
        val lqdFragTag = intent?.getStringExtra(StringDecoder2.decode(byteArrayOf(), 52))?:""
        DefaultTag.log(StringDecoder.decode(byteArrayOf(), 58), StringDecoder2.decode(byteArrayOf(), 69) + lqdFragTag)
        FragmentHelper.replaceFragment(
            supportFragmentManager,
            HotNewsFragment.newInstance(StringDecoder2.decode(byteArrayOf(), 136),lqdFragTag),
            android.R.id.content
        )
    }

    override fun onNewIntent(intent: android.content.Intent?) {
        super.onNewIntent(intent)
        // setIntent must run before setupData, because setupData reads the tag from intent.
        // Without this call the previous tag would be shown again.
        setIntent(intent)
        setupData(null)
    }
    class Launcher {
        fun startActivity(context: Context,lqdFragTag: String) {
            val intent = Intent(context, ContainerActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 220), lqdFragTag)
            context.startActivity(intent)
        }
    }

    override fun setupView() {

    }

    override fun setupObservers() {

    }

    override fun setupListeners() {

    }
}
