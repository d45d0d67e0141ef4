/*
 * Base activity that passes itself to the helper on launch, then closes at once; later intents go
 * to the same helper.
 */
package app.binding.generated

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.social.agent.entry.WeChatHelper

abstract class BaseShareActivity : Activity() {
    @JvmField
    val helper = WeChatHelper()

    public override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        helper.handle(this)
        // Finishing right after handing off means the activity does not stay open once the helper
        // has run.
        finish()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        helper.onNewIntent(intent)
    }
}
