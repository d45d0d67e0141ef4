/*
 * Abstract binding base whose constructor takes two TextViews and forwards bindingComponent, root
 * and localFieldCount; it keeps no fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

public abstract  class TwoTextBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public   TwoTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView  actionSubtitle
            , TextView  actionTitle

    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
