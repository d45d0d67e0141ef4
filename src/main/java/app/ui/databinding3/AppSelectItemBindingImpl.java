/*
 * Fills an app-selection list item from an AppItem2: its icon, its label, and a selected or normal
 * state drawable chosen by getEnabled(). Only setVideoData (bit 1) and oooOOooO (bit 2) mark
 * mDirtyFlags. No holders are observed, so ooOO0O0o always returns false, and a change inside an
 * AppItem2 that is already set shows only after setVideoData or oooOOooO runs again. o0O00000
 * takes and clears the bits and, when either one is set, rewrites all three views together.
 */
package app.ui.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.scenes.BR;
import app.ui.scenes.DrawableIds;
import app.feed.model3.AppItem2;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oooOo.oo0o0oOO;
import o0ooo.o00OO.oooOo.ooOOooo;

public class AppSelectItemBindingImpl extends VideoItemBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id: the four slots of the bindings array are the root and the
        // three views whose tags are cleared.
        sViewsWithIds = null;
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public AppSelectItemBindingImpl(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AppSelectItemBindingImpl(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
            this.mboundView0 = (ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.coverView.setTag(null);
            this.playIconView.setTag(null);
            this.durationView.setTag(null);
            oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
                // Assigns bit 2, which the 3 mask in o0O00000 covers, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVideoData(AppItem2 videoData) {
        this.videoData = videoData;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        oOOOo0oO(BR.videoData);
        super.oO0oo0OO();
    }

    @Override
    public void o0O00000() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults hold when videoData is null: no label, no icon, and selected false, which
        // picks the normal state drawable.
        boolean selected = false;
            AppItem2 videoData = this.videoData;
        String name = null;
        Drawable icon = null;
        // 3 = bit 1 | bit 2. Example: setVideoData alone leaves 1, and 1 & 3 = 1, so the item is
        // read again.
        long changed = dirtyFlags & 3L;
            Drawable stateIcon;
        if (changed != 0L) {
            if (videoData != null) {
                name = videoData.getLabel();
                selected = videoData.getEnabled();
                icon = videoData.getIcon();
            } else {
                icon = null;
            }
                    if (changed != 0L) {
                        if (selected) {
                            dirtyFlags |= 8L;
                        } else {
                            dirtyFlags |= 4L;
                        }
                    }
                Context context;
                int iconRes;
                if (selected) {
                    context = playIconView.getContext();
                    iconRes = DrawableIds.ic_notify_app_select;
                } else {
                    context = playIconView.getContext();
                    iconRes = DrawableIds.ic_notify_app_normal;
                }
                // AppCompatResources resolves the drawable against playIconView's context; both
                // branches use that same context, and only the resource id differs.
                stateIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);
        } else {
            stateIcon = null;
            name = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The item icon goes to coverView, the state drawable to playIconView and the label to
            // durationView; a null videoData clears the icon and label but still shows the normal
            // drawable.
            ooOOooo.o0oOOOoo(this.coverView, icon);
                ooOOooo.o0oOOOoo(this.playIconView, stateIcon);
                oo0o0oOO.o000000O(this.durationView, name);
        }
    }
    /* flag mapping
        flag 0: videoData
        flag 1: null
    flag mapping end*/
}
