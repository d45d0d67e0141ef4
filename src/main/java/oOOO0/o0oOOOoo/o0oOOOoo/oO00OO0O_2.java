package oOOO0.o0oOOOoo.o0oOOOoo;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** Makes the app's toasts. */
public final class oO00OO0O_2 {
    private oO00OO0O_2() {
    }

    /** A toast of the text for the duration; a centred one shows in the middle of the screen. */
    public static Toast ooOOooo(Context context, CharSequence text, int duration, boolean centred) {
        Toast toast = Toast.makeText(context, text, duration);
        if (centred) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        return toast;
    }
}
