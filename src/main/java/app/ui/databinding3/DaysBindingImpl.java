/*
 * Binds a layout's views to a RecordViewModel's enabled Boolean, switching which views show when
 * it changes. The constructors fill a twelve-slot view array through o0O0OO0o, hand nine slots to
 * DaysLayoutBinding, keep three more as fields, then mark a first pass due. Three bits in
 * mDirtyFlags record why an update is due: 0x1 the enabled value changed, 0x2 a new view model was
 * set, 0x4 a full rebind was asked for. o0O00000 takes and clears those bits and applies
 * visibility whenever any of the three is set.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.magnifier.viewmodel.RecordViewModel;
import app.ui.BR;
import app.ui.R;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.DaysEventView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.DaysTimeView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar2;

/**
 * 倒数日
 */
public class DaysBindingImpl extends DaysLayoutBinding {

    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 includes = null;
    /**
     * Maps four view ids to slots 8 to 11 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daysTitleBar, 8);
        sViewsWithIds.put(R.id.scenes_imageview13, 9);
        sViewsWithIds.put(R.id.daysTimeView, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }

    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final TextView dateText;
    /**
     * Bits 0x1, 0x2 and 0x4 are set by onChangeLiveData, setViewModel and oooOOooO, and are read
     * and written under synchronized (this) outside the constructor.
     */
    public long mDirtyFlags;

    public DaysBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View view) {
        // Asks o0O0OO0o for 12 slots, matching the highest slot, 11, read below.
        this(bindingComponent, view, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, view, 12, includes, sViewsWithIds));
    }

    public DaysBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[11]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (DaysEventView) bindings[7]
                , (TextView) bindings[2]
                , (DaysTimeView) bindings[10]
                , (TextView) bindings[1]
                , (NewTitleBar2) bindings[8]
                , (ImageView) bindings[9]
        );
        // Starts with every bit set; oooOOooO at the end of this constructor replaces it with 0x4
        // alone.
        mDirtyFlags = -1L;
        titleText.setTag(null);
        imageView.setTag(null);
        daysEventView.setTag(null);
        timeText.setTag(null);
        eventText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        dividerView = (View) bindings[3];
        dividerView.setTag(null);
        dateText = (TextView) bindings[4];
        dateText.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void o0O00000() {
        // Snapshots the flags and zeroes them under the lock, so a change arriving during this
        // pass sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewInvisibleViewVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewVisibleViewGone = 0;
        o0ooo.ooooO0oO.o0o0O0 liveData = null;

        // Mask 7 covers bits 0x1, 0x2 and 0x4; for example after setViewModel the snapshot holds
        // 0x2, 2 & 7 = 2, so the enabled value is read again.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                // read viewModel.enabledLiveData
                liveData = viewModel.getEnabledLiveData();
            }

            // Passes the current liveData, null when viewModel is null, under local field id 0,
            // the id that ooOO0O0o routes to onChangeLiveData; the super call declares one local
            // field.
            oOOO00oO(0, liveData);


            // read viewModel.enabledLiveData.getValue(), null counts as false
            androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValue = o0ooo.o00OO.o00OO0oo_2.ooOoOo(liveData != null ? (Boolean) liveData.oO00OO0O() : null);
            if ((dirtyFlags & 7) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // enabled ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewInvisibleViewVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValue ? View.INVISIBLE : View.VISIBLE;

            // enabled ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewVisibleViewGone = androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValue ? View.VISIBLE : View.GONE;
        }
        // Example: enabled true makes titleText, imageView, timeText, eventText, dividerView and
        // dateText INVISIBLE and daysEventView VISIBLE; false, a null value or a null viewModel
        // makes those six VISIBLE and daysEventView GONE. INVISIBLE keeps the six views' space in
        // the layout, GONE removes daysEventView's.
        if ((dirtyFlags & 7L) != 0) {
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewInvisibleViewVisible);
            this.imageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewInvisibleViewVisible);
            this.daysEventView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewVisibleViewGone);
            this.timeText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewInvisibleViewVisible);
            this.eventText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewInvisibleViewVisible);
            this.dividerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewInvisibleViewVisible);
            this.dateText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledLiveDataGetValueViewInvisibleViewVisible);
        }
    }

    @Override
    public boolean ooOo0oo() {
        // True while any dirty bit is still pending, that is until o0O00000 has taken them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending 0x1 or 0x2; the next pass still
            // recomputes everything because 0x4 lies in mask 7.
            mDirtyFlags = 0x4L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is handled; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((o0ooo.ooooO0oO.o0Oo0Oo) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLiveData(o0ooo.ooooO0oO.o0Oo0Oo<Boolean> liveData, int fieldId) {
        // Only the BR._all field id marks bit 0x1; any other id returns false and leaves the flags
        // as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RecordViewModel viewModel) {
        // The next o0O00000 reads this model, so it fetches the new getEnabledLiveData result and
        // passes it under field id 0.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        oOOOo0oO(BR.viewModel);
        super.oO0oo0OO();
    }
}
