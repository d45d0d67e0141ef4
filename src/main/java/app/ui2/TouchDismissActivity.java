/*
 * Short-lived activity that closes itself in onCreate and on any touch-down.
 */
package app.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import ext.component.activity.marker.ActivityMarker;

// Closes itself as soon as it is created or touched.
public class TouchDismissActivity extends Activity implements ActivityMarker {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Finishes on the first finger-down, yet still passes the event on through super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            this.finish();
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling finish right after super.onCreate closes the activity before it shows any
        // content.
        finish();
    }
}
