/*
 * Subclasses AdDataCallback unchanged; the suppression silences lint's missing-CREATOR check.
 */
package app.feed.model2

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelHolder : AdDataCallback()
