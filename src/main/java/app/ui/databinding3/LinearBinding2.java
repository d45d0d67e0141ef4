/*
 * Abstract binding base whose constructor takes a TextView, a LinearLayout, a second TextView and
 * an ImageView and forwards bindingComponent, root and localFieldCount; it declares no fields of
 * its own.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract  class LinearBinding2 extends o0ooo.o00OO.o00OO0oo_2 {
    public   LinearBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView actionSubtitle
            , LinearLayout   root1
            , TextView   imageView2
            , ImageView   title
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
