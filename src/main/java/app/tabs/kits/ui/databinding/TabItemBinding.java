package app.tabs.kits.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

/** The binding of kits_item_tab: a tab's icon, its name, its badge dot and its badge count. */
public abstract class TabItemBinding extends o00OO0oo_2 {

    public final ImageView frameBox;

    public final TextView glassesSquare;

    public final View scanTime;

    public final TextView clock;

    protected TabItemBinding(Object component, View root, int localFieldCount, ImageView frameBox,
            TextView glassesSquare, View scanTime, TextView clock) {
        super(component, root, localFieldCount);
        this.frameBox = frameBox;
        this.glassesSquare = glassesSquare;
        this.scanTime = scanTime;
        this.clock = clock;
    }
}
