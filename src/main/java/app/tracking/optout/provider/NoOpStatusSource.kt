/*
 * Status source that reports every query as not opted out and every write as failed.
 */
package app.tracking.optout.provider

import android.content.Context

class NoOpStatusSource : StatusSource {
    override fun isOptedOut(context: Context): Boolean{
        return false
    }

    override fun setOptedOut(context: Context,status:Boolean):Boolean{
        return false
    }

}
