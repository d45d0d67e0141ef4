/*
 * Binds a CashProgressLayout's four observable fields (an sMax text, progress, mode and
 * maxProgress) onto three icons with labels, two progress bars and a bottom label. A change
 * arrives through setProgressLayout or onFieldChange. Each of these ORs a bit into dirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the view groups whose mask holds a set bit. Progress is split across the two bars
 * at 30 and also picks a filled or unfilled drawable for each icon, while mode drives visibility
 * and the bottom label's background.
 */
package app.dialog.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.dialog.binding.BindingVariables;
import app.dialog.binding.DrawableIds;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class CashProgressBinding extends CashProgressBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    /**
     * Bit meanings: 0x1 sMax, 0x2 progress, 0x4 mode, 0x8 maxProgress, 0x10 layout replaced, 0x20
     * full invalidate; the higher bits are only ever set on executeBindings' local copy. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CashProgressBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Nine slots hold slot 0, the root ConstraintLayout, and slots 1 to 8 for the child views;
        // with no include table and no id map, the slots are filled from the views' binding tags
        // alone.
        this(component, root, mapBindings(component, root, 9, bindingComponent, viewIdMap));
    }

    public CashProgressBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The 4 passed up is the count of observable slots, matching registration indices 0 to 3
        // in executeBindings; every cast depends on the layout's slot order, for example slot 2
        // must be the first ProgressBar.
        super(component, root, 4, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[4], (ProgressBar) bindings[2], (ProgressBar) bindings[3],
                (TextView) bindings[1]);
        // The tags served only to locate the views through mapBindings, so they are cleared once
        // the views are held.
        iconFirst.setTag(null);
        labelFirst.setTag(null);
        iconSecond.setTag(null);
        labelSecond.setTag(null);
        iconThird.setTag(null);
        progressBarFirst.setTag(null);
        progressBarSecond.setTag(null);
        labelBottom.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId
        , Object object, int fieldId) {
        // The case index is the slot given to updateRegistration (0 sMax, 1 progress, 2 mode, 3
        // maxProgress); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSmax((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeMode((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeMaxProgress((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSmax(ObservableField<String> Smax, int fieldId) {
        // Only the whole-object notification marks a group dirty; a change reported under a
        // specific property id returns false and schedules nothing. The three handlers below
        // follow the same rule with their own bit.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(ObservableField<Integer> progress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMode(ObservableField<Integer> mode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMaxProgress(ObservableField<Integer> maxProgress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, a bit inside every group mask (0x31, 0x32, 0x34, 0x38), so the next pass
            // refreshes all views and re-registers all four fields.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and zeroing under the lock means a field change that arrives during
            // this pass sets fresh bits and earns its own rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same layout object.
        CashProgressLayout progressLayout = this.progressLayout;
        String stringSmaxGet;
        int mProgressGetInt;
        int mProgressGetIntInt30;
        Drawable cameraGuideFlags;
        Drawable cameraGuideFlags1;
        Drawable cameraGuideFlags2;
        int labelBottomVisibility;
        int iconsVisibility;
        Drawable cameraGuideFlags3;
        int maxProgressGetInt;

        // 0x3f covers all six change bits; when none is set, each value gets a default and none of
        // the guarded writes below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> sMax = null;
                if (progressLayout != null) {
                    sMax = progressLayout.getSMAX();
                }
                // Registration runs even for null, so slot 0 follows whatever field the current
                // layout exposes; a null layout or field gives null text.
                updateRegistration(0, sMax);

                if (sMax != null) {
                    stringSmaxGet = sMax.get();
                } else {
                    stringSmaxGet = null;
                }
            } else {
                stringSmaxGet = null;
            }

            // The progress group reruns on its own change, on a new layout or on a full
            // invalidate.
            long progressDirty = dirtyFlags & 0x32L;
            if (progressDirty != 0) {
                ObservableField<Integer> progress = null;
                if (progressLayout != null) {
                    progress = progressLayout.getMProgress();
                }
                updateRegistration(1, progress);

                // safeUnbox turns a null layout, field or value into 0.
                mProgressGetInt = ViewDataBinding.safeUnbox(progress != null ? progress.get() : null);

                // Icon thresholds: 100 fills iconFirst, 30 fills iconSecond and 0 fills iconThird.
                // For example, 45 leaves iconFirst unfilled and fills the other two; a null
                // progress (0) fills only iconThird, and a negative one fills none.
                boolean progressFull = mProgressGetInt >= 100;
                boolean progressAtLeast30 = mProgressGetInt >= 30;
                // This test is strictly above 30, unlike the >= 30 icon test, so exactly 30 puts
                // 30 in the first bar and 0 in the second.
                mProgressGetIntInt30 = mProgressGetInt > 30 ? 1 : 0;
                boolean progressNotNegative = mProgressGetInt >= 0;

                if (progressDirty != 0) {
                    dirtyFlags |= progressFull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= progressAtLeast30 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // Bit 0x200 set here is the one secondProgress reads later to decide whether
                    // to subtract 30.
                    if (mProgressGetIntInt30 != 0) {
                        dirtyFlags |= 0x200L | 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x100L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= progressNotNegative ? 0x800L : 0x400L;
                }

                if (progressFull) {
                    cameraGuideFlags = AppCompatResources.getDrawable(iconFirst.getContext(), DrawableIds.libcommon_icon_withdraw_cash_fill);
                }
                else {
                    cameraGuideFlags = AppCompatResources.getDrawable(iconFirst.getContext(), DrawableIds.libcommon_icon_withdraw_cash_not_fill);
                }

                if (progressAtLeast30) {
                    cameraGuideFlags1 = AppCompatResources.getDrawable(iconSecond.getContext(), DrawableIds.libcommon_icon_withdraw_cash_fill);
                }
                else {
                    cameraGuideFlags1 = AppCompatResources.getDrawable(iconSecond.getContext(), DrawableIds.libcommon_icon_withdraw_cash_not_fill);
                }

                if (progressNotNegative) {
                    cameraGuideFlags2 = AppCompatResources.getDrawable(iconThird.getContext(), DrawableIds.libcommon_icon_withdraw_cash_fill);
                }
                else {
                    cameraGuideFlags2 = AppCompatResources.getDrawable(iconThird.getContext(), DrawableIds.libcommon_icon_withdraw_cash_not_fill);
                }
            } else {
                cameraGuideFlags = null;
                cameraGuideFlags1 = null;
                mProgressGetInt = 0;
                cameraGuideFlags2 = null;
                mProgressGetIntInt30 = 0;
            }

            // The mode group reruns on its own change, on a new layout or on a full invalidate.
            long modeDirty = dirtyFlags & 0x34L;
            if (modeDirty != 0) {
                ObservableField<Integer> mode = null;
                if (progressLayout != null) {
                    mode = progressLayout.getMMode();
                }
                updateRegistration(2, mode);

                // A missing mode unboxes to 0, which shows the icons and labels.
                int modeGet = ViewDataBinding.safeUnbox(mode != null ? mode.get() : null);

                boolean modeIs0 = modeGet == 0;
                boolean modeIs4 = modeGet == 4;
                boolean modeIs3 = modeGet == 3;

                if (modeDirty != 0) {
                    dirtyFlags |= modeIs0 ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= modeIs4 ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= modeIs3 ? 0x2000L : 0x1000L;
                }

                // The icons are only shown in mode 0; the bottom label is hidden in mode 4.
                iconsVisibility = modeIs0 ? View.VISIBLE : View.GONE;
                labelBottomVisibility = modeIs4 ? View.GONE : View.VISIBLE;

                // Mode 3 gives the bottom label a green background, and every other mode gives it
                // a gray one.
                if (modeIs3) {
                    cameraGuideFlags3 = AppCompatResources.getDrawable(labelBottom.getContext(), DrawableIds.libcommon_icon_pop_cash_green);
                }
                else {
                    cameraGuideFlags3 = AppCompatResources.getDrawable(labelBottom.getContext(), DrawableIds.libcommon_icon_pop_cash_gray);
                }
            } else {
                // These are defaults only; the writes that use them are guarded by the same 0x34
                // mask.
                cameraGuideFlags3 = null;
                labelBottomVisibility = 0;
                iconsVisibility = 0;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> maxProgress = null;
                if (progressLayout != null) {
                    maxProgress = progressLayout.getMMaxProgress();
                }
                updateRegistration(3, maxProgress);

                // A null layout, field or value sets a max of 0.
                maxProgressGetInt = ViewDataBinding.safeUnbox(maxProgress != null ? maxProgress.get() : null);
            } else {
                maxProgressGetInt = 0;
            }
        } else {
            // These are defaults only; with no change bit set, none of the writes below runs.
            maxProgressGetInt = 0;
            cameraGuideFlags3 = null;
            labelBottomVisibility = 0;
            stringSmaxGet = null;
            cameraGuideFlags = null;
            cameraGuideFlags1 = null;
            mProgressGetInt = 0;
            cameraGuideFlags2 = null;
            iconsVisibility = 0;
            mProgressGetIntInt30 = 0;
        }

        // The first bar holds the progress up to 30, the second bar the part above 30.
        long progressChanged = dirtyFlags & 0x32L;
        // Worked example: progress 45 gives firstProgress 30 and secondProgress 15, progress 20
        // gives 20 and 0, and a negative progress goes to the first bar as is.
        int firstProgress = progressChanged != 0 ? (mProgressGetIntInt30 != 0 ? 30 : mProgressGetInt) : 0;
        int secondProgress = progressChanged != 0
                ? ViewDataBinding.safeUnbox(Integer.valueOf(mProgressGetIntInt30 != 0
                        ? ((dirtyFlags & 0x200L) != 0 ? mProgressGetInt - 30 : 0) : 0))
                : 0;

        // Icons and bars are written together, and only when the progress group was recomputed in
        // this pass.
        if (progressChanged != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconFirst, cameraGuideFlags);
            ImageViewBindingAdapter.setImageDrawable(this.iconSecond, cameraGuideFlags1);
            ImageViewBindingAdapter.setImageDrawable(this.iconThird, cameraGuideFlags2);
            this.progressBarFirst.setProgress(firstProgress);
            this.progressBarSecond.setProgress(secondProgress);
        }
        // The three icons and two labels share one visibility, while the bottom label gets its own
        // visibility and the background chosen by mode.
        if ((dirtyFlags & 0x34L) != 0) {
            this.iconFirst.setVisibility(iconsVisibility);
            this.labelFirst.setVisibility(iconsVisibility);
            this.iconSecond.setVisibility(iconsVisibility);
            this.labelSecond.setVisibility(iconsVisibility);
            this.iconThird.setVisibility(iconsVisibility);
            ViewBindingAdapter.setBackground(this.labelBottom, cameraGuideFlags3);
            this.labelBottom.setVisibility(labelBottomVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Only the second bar's max is bound here.
            this.progressBarSecond.setMax(maxProgressGetInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The sMax text goes into labelBottom, the same view whose background and visibility
            // come from mode.
            TextViewBindingAdapter.setText(this.labelBottom, stringSmaxGet);
        }
    }

    @Override
    public void setProgressLayout(@Nullable CashProgressLayout ProgressLayout) {
        // Bit 0x10 is in all four group masks, so a new layout makes the next pass re-read and
        // re-register every field; notifyPropertyChanged tells observers of this binding that the
        // variable changed.
        this.progressLayout = ProgressLayout;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.progressLayout);
        super.requestRebind();
    }

}
