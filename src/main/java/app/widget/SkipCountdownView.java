package app.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The splash skip countdown under the name that the Headline splash uses. */
public class SkipCountdownView extends CountDownView {
    public interface CountDownTimerListener extends CountDownListener {
    }

    public SkipCountdownView(Context context) {
        super(context);
    }

    public SkipCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
