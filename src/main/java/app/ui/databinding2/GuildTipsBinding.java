/*
 * Binds the guild tips layout. A static table maps five view ids to slots 1 to 5, and slot 0 holds
 * the root LinearLayout. The slot array built by o00OO0oo_2.o0O0OO0o feeds the second constructor.
 * Construction sets one dirty bit, which ooOo0oo reports and o0O00000 clears; no variables are
 * observed.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.magic.camera.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class GuildTipsBinding extends GuildTipsBindingBase {

    public static final o00OO0oo_2.o0OOO0O0_2 bindingComponent;
    public static final SparseIntArray viewsWithIds;

    static {
        bindingComponent = null;
        viewsWithIds = new SparseIntArray();
        // Slot indexes here must match the casts in the three-argument constructor, e.g. guildBtn
        // at 3 is read back as the AppCompatButton.
        viewsWithIds.put(    ViewIds.guildTips, 1);
        viewsWithIds.put(    ViewIds.guildTips2, 2);
        viewsWithIds.put(    ViewIds.guildBtn, 3);
        viewsWithIds.put(    ViewIds.guildPercentText, 4);
        viewsWithIds.put(    ViewIds.guildCloseBtn, 5);
    }

    public final LinearLayout guildRoot;

    // we collect all change flags in this var
    public long dirtyFlags = -1L;

    public GuildTipsBinding(o0ooo_2 bindingComponent, View root) {
        // Six slots cover the root at 0 plus the five mapped views.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 6, GuildTipsBinding.bindingComponent, viewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0;

        }
    }

    public GuildTipsBinding(o0ooo_2 bindComponent, View root, Object[] bindings) {
        super(bindComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.guildRoot = (LinearLayout) bindings[0];
        this.guildRoot.setTag(null);
        this.oO0oOooO(root);
        // Sets bit 0x1 so that ooOo0oo returns true until o0O00000 resets the flags to 0.
        this.oooOOooO();
    }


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
            this.dirtyFlags = 0x1L;
        }
        super.oO0oo0OO();
    }

    /**
     * There are no variables or observable fields, so every change notice is ignored.
     */
    @Override
    public boolean ooOO0O0o(int variableId, Object variable, int fieldId) {
        return false;
    }
}
