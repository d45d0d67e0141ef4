/*
 * Declares before and after hooks that each take a Context and an Intent and return an Int.
 */
package app.feed.receiver

import android.content.Context
import android.content.Intent

interface ReceiverHandler {
    fun handleAfter(
        context: Context,
        intent: Intent
    ): Int

    fun handleBefore(
        context: Context,
        intent: Intent
    ): Int
}
