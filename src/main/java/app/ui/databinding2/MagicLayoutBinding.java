/*
 * Binds the magic layout, which embeds a CameraPanelBinding as an include. A static include table
 * and an id map set up four slots. Dirty checks, rebinding and lifecycle owners are all passed on
 * to the nested panel. Change notices for the panel, as variable 0, set bit 0x1, while rebinding
 * sets bit 0x2.
 */
package app.ui.databinding2;

import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.magic.camera.BR;
import viewbinding.LayoutIds;
import app.ui.magic.camera.ViewIds;
import app.util.text.codec.StringDecoder;

public class MagicLayoutBinding extends ResultFragmentBinding {

        public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 includes;
        public static final android.util.SparseIntArray viewsWithIds;

        static {
            includes = new o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2(4);
            // One include is registered under index 1. Its int arrays pair slot 2 with
            // LayoutIds.magic_layout_result, and the constructor later reads slot 2 as the
            // CameraPanelBinding and slot 1 as the scroll view.
            includes.o0oOOOoo(
                1
                , new String[] {StringDecoder.decode(new byte[]{109, 118, 117, 99, 57, 90, 98, 74, 112, 99, 83, 57, 48, 113, 102, 84, 106, 80, 54, 98, 54, 74, 51, 120, 104, 81, 61, 61, 10},247)}
                , new int[] {2}
                , new int[] {    LayoutIds.magic_layout_result});
            viewsWithIds = new android.util.SparseIntArray();        viewsWithIds.put(    ViewIds.cameraResultInsetView, 3);    }


        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        public final androidx.core.widget.NestedScrollView scrollView;

    // we collect all change flags in this var
        public long dirtyFlags = -1L;


        public MagicLayoutBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, android.view.View root) {
            // Four slots: the root at 0, the scroll view at 1, the included panel at 2 and the
            // inset view at 3.
            this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 4, includes, viewsWithIds));
        }

        @Override
        public void o0O00000() {
            synchronized (this) {
                dirtyFlags = 0;

            }

            // After clearing its own flags, it hands the nested panel to o00OO0oo_2.oooOOO0O.
            o0ooo.o00OO.o00OO0oo_2.oooOOO0O(cameraPanel);    }

        public MagicLayoutBinding(o0ooo.o00OO.o0ooo_2 bindComponent, android.view.View root, Object[] bindings) {
            // The local field count is 1 here; ooOO0O0o handles the one variable id, 0, which
            // carries the panel.
            super(bindComponent, root, 1
                , (CameraPanelBinding) bindings[2]
                , (AutoInsetView) bindings[3]
            );
            this.oO0oooO(this.cameraPanel);            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
            this.rootLayout.setTag(null);
            this.scrollView = (androidx.core.widget.NestedScrollView)bindings[1];
            this.scrollView.setTag(null);
            this.oO0oOooO(root);
            this.oooOOooO();}

        /**
         * The lifecycle owner reaches the nested panel as well as this binding.
         */
        @Override
        public void oOOO0ooo(androidx.lifecycle.LifecycleOwner lifecycle_owner) {            super.oOOO0ooo(lifecycle_owner);            this.cameraPanel.oOOO0ooo(lifecycle_owner);        }


        @Override
        public boolean ooOo0oo() {
            synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            // Pending changes in the nested panel also count, so the result is true if either
            // binding is dirty.
            if (cameraPanel.ooOo0oo()) {
                return true;
            }
            return false;
        }



        @Override
        public void oooOOooO() {
            synchronized (this) {
                    // Rebinding uses bit 0x2, which leaves 0x1 for panel change notices, and asks
                    // the panel to rebind before calling super.oO0oo0OO().
                    this.dirtyFlags = 0x2L;
            }
            cameraPanel.oooOOooO();
            super.oO0oo0OO();
        }

        @Override
        public boolean ooOO0O0o(int variableId, Object variable, int fieldId) {
            // Only variable id 0 is routed, to onChangeViewModel; any other id returns false.
            switch (variableId) {        case 0 :            return onChangeViewModel((CameraPanelBinding) variable, fieldId);
            }

            return false;
        }

        public final boolean onChangeViewModel(CameraPanelBinding CameraPanel, int fieldId) {

            // Only BR._all marks this binding dirty, e.g. flags 0x2 become 0x3 and true is
            // returned; any other field id returns false and leaves the flags untouched.
            if (fieldId == BR._all) {
                synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;}

}
