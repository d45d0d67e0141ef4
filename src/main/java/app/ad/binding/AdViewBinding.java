/*
 * Abstract base that passes the binding component, root view and local field count up to
 * o00OO0oo_2.
 */
package app.ad.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class AdViewBinding extends o00OO0oo_2 {
    public AdViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView adCloseIv, ImageView adLogoIv, ImageView iconIv, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
    }
}
