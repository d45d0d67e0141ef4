package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * The binding of the included header layout (open_include_header: a LinearLayout holding the
 * header toolbar), as the layouts that include it see it. ToolbarBinding is its implementation.
 */
public abstract class DaysItem extends o0ooo.o00OO.o00OO0oo_2 {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar headerToolbar;

    public DaysItem(Object bindingComponent, View root, int localFieldCount,
                    LinearLayout rootLayout, Toolbar headerToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerToolbar = headerToolbar;
    }
}
