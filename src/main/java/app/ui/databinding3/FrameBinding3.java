/*
 * Abstract binding base that keeps a single FrameLayout, passed in by a subclass constructor, as
 * frameContainer.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding3 extends o0ooo.o00OO.o00OO0oo_2 {
    public final FrameLayout frameContainer;

    public FrameBinding3(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }

}
