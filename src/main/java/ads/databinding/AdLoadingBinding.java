/*
 * Abstract base for a loading layout, keeping final references to the ad FrameLayout and the
 * loading FrameLayout that subclasses pass in; it has no inflate helpers of its own.
 */
package ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class AdLoadingBinding extends o00OO0oo_2 {

    public final FrameLayout adLayout;

    public final FrameLayout loadingLayout;

    public AdLoadingBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ProgressBar progressBar) {
        super(obj, view, i);
        this.adLayout = frameLayout;
        this.loadingLayout = frameLayout2;
    }
}
