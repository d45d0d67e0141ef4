/*
 * Contract for reading and writing a context's opt-out flag.
 */
package app.tracking.optout.provider

import android.content.Context

interface StatusSource {
    fun isOptedOut(context: Context): Boolean
    fun setOptedOut(context: Context,status:Boolean):Boolean
}
