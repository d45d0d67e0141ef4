/*
 * Concrete binding that keeps the scratch content views in step with a PagePresenter. The
 * presenter's message value feeds the marquee text, and its loading value feeds the switch's
 * checked state. Change callbacks, setViewModel and invalidateAll set bits in dirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * masks they hit. Local field ids 0 and 1 are used both by the registrations in executeBindings
 * and by the switch in onFieldChange, so the two places must agree.
 */
package app.scratch.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.page.presenter.PagePresenter;
import com.app.game.scratch.BR;
import com.app.game.scratch.R;
import o0ooo.ooooO0oO.o0Oo0Oo;
import o0ooo.ooooO0oO.o0o0O0;

public class ScratchContentBindingImpl extends ScratchContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        // Maps view ids to slots in the 12-entry bindings array. Slots 0, 1 and 2 are not listed
        // here; the constructor takes those as the root layout, marquee text and switch, and
        // clears their tags.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.scratchAnimIv, 11);

        sViewsWithIds.put(R.id.scratchAwardListIv, 3);

        sViewsWithIds.put(R.id.scratchLottieAnim, 4);

        sViewsWithIds.put(R.id.scratchMarqueeIv, 5);

        sViewsWithIds.put(R.id.scratchMarqueeLyt, 6);

        sViewsWithIds.put(R.id.scratchMarqueeTv, 7);

        sViewsWithIds.put(R.id.scratchOnBtn, 8);

        sViewsWithIds.put(R.id.scratchRuleIv, 10);

        sViewsWithIds.put(R.id.scratchRuleTitleIv, 9);

    }

    public ScratchContentBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {

        // Twelve is the slot count, one more than the highest slot index, 11, which is used for
        // scratchAnimIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    public ScratchContentBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {

        // Two is the local field count, matching the message and loading registrations at ids 0
        // and 1.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[11],

                (SwitchCompat) bindings[2], (AppCompatImageView) bindings[3],

                (LottieAnimationView) bindings[4],

                (AppCompatImageView) bindings[5],

                (LinearLayout) bindings[6], (MarqueeView) bindings[7],

                (AppCompatImageButton) bindings[8], (AppCompatImageView) bindings[10],

                (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[0]);

        this.marqueeText = (AppCompatTextView) bindings[1];

        this.marqueeText.setTag(null);

        this.scratchSwitch.setTag(null);

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    public final AppCompatTextView marqueeText;

    // bit 0: title, bit 1: switch state, bit 2: view model, bit 3: full rebind
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {

        long dirtyFlags;

        // Flags are read and cleared together under the lock. A change that lands while views are
        // being set then adds new bits and is picked up by the next pass instead of being lost.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        Boolean viewModelOnGetValue = null;

        PagePresenter viewModel = this.viewModel;

        o0o0O0 viewModelTitle = null;

        String viewModelTitleGetValue = null;

        boolean ruleView = false;

        o0o0O0 viewModelOn = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers the title, view-model and full-rebind bits, and 0xe below covers the
            // switch, view-model and full-rebind bits. For example, a message change sets 0x1, so
            // only the text is refreshed, while setViewModel sets 0x4 and both views update.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {

                    viewModelTitle = viewModel.getMessage();

                }

                // Registration runs even when the presenter is null, so slot 0 is re-pointed at
                // the current presenter's value, or at null when there is none.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {

                    viewModelTitleGetValue = (String) viewModelTitle.getValue();

                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {

                    viewModelOn = viewModel.getLoading();

                }

                updateLiveDataRegistration(1, viewModelOn);

                if (viewModelOn != null) {

                    viewModelOnGetValue = (Boolean) viewModelOn.getValue();

                }

                // A null presenter or a null value unboxes to false, which leaves the switch
                // unchecked.
                ruleView = ViewDataBinding.safeUnbox(viewModelOnGetValue);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.marqueeText, viewModelTitleGetValue);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.scratchSwitch, ruleView);

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // This assignment overwrites the flags rather than ORing into them, because bit 3
            // alone already hits both masks in executeBindings.
            dirtyFlags = 8L;

        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                return onChangeViewModelTitle((o0Oo0Oo<String>) object, fieldId);

            case 1:

                return onChangeViewModelOn((o0Oo0Oo<Boolean>) object, fieldId);

        }
        return false;

    }

    public final boolean onChangeViewModelTitle(o0Oo0Oo<String> ViewModelTitle, int fieldId) {

        // Only a whole-object change (BR._all) marks the text dirty; any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {

            synchronized (this) {

                this.dirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    public final boolean onChangeViewModelOn(o0Oo0Oo<Boolean> ViewModelOn, int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                this.dirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    @Override
    public void setViewModel(PagePresenter Viewmodel) {

        // The presenter is stored before the dirty bit is set, so the rebind that follows reads
        // the new one.
        this.viewModel = Viewmodel;

        synchronized (this) {

            dirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();

    }

}
