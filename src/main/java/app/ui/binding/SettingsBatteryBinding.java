/*
 * Binds a ClockWidget's hour, week and date texts into three TextViews, tracked by a five-bit
 * dirty mask whose mapping is listed at the end of the class. Changes enter the mask by three
 * paths: oooOOooO sets the invalidate-all bit 0x10, bindModel sets 0x8 after swapping the model,
 * and ooOO0O0o sets bit 0x1, 0x2 or 0x4 when local field 0, 1 or 2 reports BR._all. o0O00000 then
 * snapshots and clears the mask under the lock, and for each text whose mask overlaps the snapshot
 * it re-reads the text from the model and writes it to its view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.clock.ClockWidget;

public class SettingsBatteryBinding extends ShimmerLottieBinding  {

    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 are found by id. Slots 0 to 3 have no entry here, and slot 0 becomes
        // settingsLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.launch.ViewIds.setting, 4);
        sViewsWithIds.put(app.launch.ViewIds.battery_percent, 5);
        sViewsWithIds.put(app.launch.ViewIds.battery_progress, 6);
        sViewsWithIds.put(app.launch.ViewIds.header_bottom, 7);
        sViewsWithIds.put(app.launch.ViewIds.adContainer, 8);
        sViewsWithIds.put(app.launch.ViewIds.view, 9);
        sViewsWithIds.put(app.launch.ViewIds.slide_unlock, 10);
    }
    // views
    public final android.widget.LinearLayout settingsLayout;

    public SettingsBatteryBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SettingsBatteryBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the ids 0, 1 and 2 that ooOO0O0o dispatches on and
        // that o0O00000 passes to oOOO00oO.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.romainpiel.shimmer.ShimmerTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.subtitleText.setTag(null);
        this.settingsLayout = (android.widget.LinearLayout) bindings[0];
        this.settingsLayout.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void oooOOooO() {
        synchronized(this) {
                // 0x10 is part of every mask o0O00000 checks (0x19, 0x1a, 0x1c), so a full
                // invalidation re-reads and rewrites all three texts.
                mDirtyFlags = 0x10L;
        }
        oO0oo0OO();
    }

    // Whether any binding is still dirty.
    @Override
    public boolean ooOo0oo() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Observable field change callback, dispatched by local field id.
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // A field id outside 0 to 2 falls through and returns false without touching the mask.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((o0ooo.ooooO0oO.o0Oo0Oo) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((o0ooo.ooooO0oO.o0Oo0Oo) object, fieldId);
            case 2 :
                return onChangeViewModelBatteryPercent((o0ooo.ooooO0oO.o0Oo0Oo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(o0ooo.ooooO0oO.o0Oo0Oo<CharSequence> ViewModelTitle, int fieldId) {
        // Only BR._all sets the bit; any other field id returns false and leaves the mask
        // unchanged. Bits are ORed in, so several changes before the next o0O00000 accumulate into
        // one pass.
        if (fieldId == app.launch.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(o0ooo.ooooO0oO.o0Oo0Oo<CharSequence> ViewModelSubtitle, int fieldId) {
        // Same rule as the callback above, with bit 0x2 for local field 1.
        if (fieldId == app.launch.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBatteryPercent(o0ooo.ooooO0oO.o0Oo0Oo<CharSequence> ViewModelBatteryPercent, int fieldId) {
        // Same rule again, with bit 0x4 for local field 2.
        if (fieldId == app.launch.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model in the superclass field and sets 0x8, a bit shared by all three masks, so
     * the next o0O00000 reads every text from the new model. With a null model, each view is
     * handed a null text.
     */
    @Override
    public void bindModel(ClockWidget ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        oOOOo0oO(app.launch.BR.viewModel);
        super.oO0oo0OO();
    }

    // Applies pending bindings to the views.
    @Override
    public void o0O00000() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a flag set by a callback after this point
            // stays in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClockWidget viewModel = this.viewModel;
        java.lang.CharSequence dateValue = null;
        o0ooo.ooooO0oO.o0o0O0 viewModelDateText = null;
        java.lang.CharSequence hourValue = null;
        o0ooo.ooooO0oO.o0o0O0 viewModelHourText = null;
        java.lang.CharSequence weekValue = null;
        o0ooo.ooooO0oO.o0o0O0 viewModelWeekText = null;

        // 0x19 = 0x10 | 0x8 | 0x1, so the hour text is refreshed on full invalidation, a new
        // model, or a change on local field 0. For example, a snapshot of 0x2 gives 0x2 & 0x19 =
        // 0, so this block is skipped and only the week block runs.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hourText
                    viewModelHourText = viewModel.getHourText();
                }
                // This is called even when the model or its hour text is null. It uses id 0, the
                // same id ooOO0O0o routes to onChangeViewModelTitle.
                oOOO00oO(0, viewModelHourText);

                if (viewModelHourText != null) {
                    hourValue = (java.lang.CharSequence) viewModelHourText.oO00OO0O();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2, the week text's bits; it uses local field id 1.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.weekText
                    viewModelWeekText = viewModel.getWeekText();
                }
                oOOO00oO(1, viewModelWeekText);

                if (viewModelWeekText != null) {
                    weekValue = (java.lang.CharSequence) viewModelWeekText.oO00OO0O();
                }
        }
        // 0x1c = 0x10 | 0x8 | 0x4, the date text's bits; it uses local field id 2.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                oOOO00oO(2, viewModelDateText);

                if (viewModelDateText != null) {
                    dateValue = (java.lang.CharSequence) viewModelDateText.oO00OO0O();
                }
        }
        // Views are written only after all reads are done. Each write reuses the mask of the block
        // that produced its value, so a view whose value was not re-read is left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            o0ooo.o00OO.oooOo.oo0o0oOO.o000000O(this.subtitleText, dateValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            o0ooo.o00OO.oooOo.oo0o0oOO.o000000O(this.countText, hourValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            o0ooo.o00OO.oooOo.oo0o0oOO.o000000O(this.actionText, weekValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getHourText()
        flag 1 (0x2L): viewModel.getWeekText()
        flag 2 (0x4L): viewModel.getDateText()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
