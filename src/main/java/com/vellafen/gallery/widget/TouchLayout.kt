/*
 * A LinearLayout that handles down, move, up, cancel and outside touch events itself. It logs each
 * one with a tag and message built by o0oOOOoo or ooOOooo and reports each as consumed. Any other
 * action, or a null event, goes to LinearLayout's own handling. requestDisallowInterceptTouchEvent
 * only forwards to the superclass.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo

class TouchLayout : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The match uses action, not actionMasked, so pointer-down and pointer-up actions carrying
        // an index never match here and fall to else. A null event makes the subject null and also
        // falls to else.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(o0oOOOoo.o0oOOOoo(byteArrayOf(), 78), o0oOOOoo.o0oOOOoo(byteArrayOf(), 80))
                // Returning true on down makes this view the target of the rest of the gesture, so
                // later move, up and cancel events reach this method.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // The logged x and y are relative to this view, not to the screen.
                Log.d(ooOOooo.o0oOOOoo(byteArrayOf(), 133), ooOOooo.o0oOOOoo(byteArrayOf(), 117) + event.x + o0oOOOoo.o0oOOOoo(byteArrayOf(), 56) + event.y)
                return true
            }


            MotionEvent.ACTION_UP -> {
                Log.d(ooOOooo.o0oOOOoo(byteArrayOf(), 183), ooOOooo.o0oOOOoo(byteArrayOf(), 69))
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                Log.d(o0oOOOoo.o0oOOOoo(byteArrayOf(), 30), ooOOooo.o0oOOOoo(byteArrayOf(), 160))
                return true
            }

            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(o0oOOOoo.o0oOOOoo(byteArrayOf(), 27), o0oOOOoo.o0oOOOoo(byteArrayOf(), 140))
                return true
            }

            else ->
                return super.onTouchEvent(event)

        }
    }

    /**
     * This only forwards, so the disallow flag reaches the parent chain exactly as LinearLayout
     * would pass it.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

}
