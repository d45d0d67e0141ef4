/*
 * Binds the magic camera screen. Eight view ids map to slots 1 to 8, and slot 0 is the root
 * ConstraintLayout. The filled slot array is cast into the views that MagicCameraBindingBase
 * keeps. Construction sets one dirty bit, which ooOo0oo reports and o0O00000 clears. No variables
 * are observed, so ooOO0O0o always returns false.
 */
package app.ui.databinding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.magic.camera.ViewIds;

public class MagicCameraBinding extends MagicCameraBindingBase {

        public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 bindingComponent;
        public static final android.util.SparseIntArray viewsWithIds;    static {
            // Each index here must equal the slot the constructor casts, e.g. magicCameraList at 6
            // becomes the RecyclerView argument.
            bindingComponent = null;        viewsWithIds = new android.util.SparseIntArray();        viewsWithIds.put(    ViewIds.magicCameraAutoInsetView, 1);        viewsWithIds.put(    ViewIds.magicCameraToolbar, 2);        viewsWithIds.put(    ViewIds.magicCameraSetting, 3);        viewsWithIds.put(    ViewIds.magicCameraTitle, 4);        viewsWithIds.put(    ViewIds.magicCameraHongBao, 5);        viewsWithIds.put(    ViewIds.magicCameraList, 6);        viewsWithIds.put(    ViewIds.magicCameraTv, 7);        viewsWithIds.put(    ViewIds.magicCameraMore, 8);    }


        // we collect all change flags in this var
        public long dirtyFlags = -1L;


        public MagicCameraBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, android.view.View root) {
            // Nine slots: the root at 0 plus the eight mapped views.
            this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 9, MagicCameraBinding.bindingComponent, viewsWithIds));
        }

        @Override
        public void o0O00000() {
            synchronized (this) {
                dirtyFlags = 0;

            }
        }

        public MagicCameraBinding(o0ooo.o00OO.o0ooo_2 bindComponent, android.view.View root, Object[] bindings) {
            // Arguments follow the base constructor's parameter order, not slot order, so slots 1,
            // 5, 6, 8, 0, 3, 4, 2 and 7 are read in turn.
            super(bindComponent, root, 0
                , (AutoInsetView) bindings[1]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (Toolbar) bindings[2]
                , (TextView) bindings[7]
            );
            // rootLayout is assigned inside the base constructor, so it can be used only after
            // super returns.
            this.rootLayout.setTag(null);
            this.oO0oOooO(root);
            this.oooOOooO();}

        @Override
        public boolean ooOo0oo() {
            synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }



        @Override
        public void oooOOooO() {
            synchronized (this) {
                    // Bit 0x1 is the only flag this binding sets.
                    this.dirtyFlags = 0x1L;
            }
            super.oO0oo0OO();
        }

        @Override
        public boolean ooOO0O0o(int variableId, Object variable, int fieldId) {
            return false;
        }
    }
