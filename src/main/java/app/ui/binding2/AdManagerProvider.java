package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/** ToolbarBinding's base: the header binding DaysItem under the name ToolbarBinding gives it. */
public abstract class AdManagerProvider extends DaysItem {
    public AdManagerProvider(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout rootLayout, Toolbar headerToolbar) {
        super(bindingComponent, root, localFieldCount, rootLayout, headerToolbar);
    }
}
