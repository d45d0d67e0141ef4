/*
 * Binding that copies three texts from the ClockWidget view model into titleText, summaryText and
 * detailText. The getHourText, getWeekText and getDateText results are registered in observed
 * slots 0, 1 and 2. A change in slot k reaches onFieldChange, which sets dirty bit 1<<k, while
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings snapshots the flags and
 * refreshes only the texts whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.launch.BR;
import app.launch.ViewIds;
import app.clock.ClockWidget;
import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.romainpiel.shimmer.ShimmerTextView;
import o0ooo.ooooO0oO.o0Oo0Oo;
import o0ooo.ooooO0oO.o0o0O0;

public class WeatherCardBinding extends AbstractWeatherCardBinding {
    
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1 hour text, 0x2 week text, 0x4 date text, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        sIncludes = null;
        // Slots 1 to 3 are missing from this table because titleText, summaryText and detailText
        // are found by mapBindings through their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        WeatherCardBinding.sViewsWithIds.put(ViewIds.auto_inset, 4);
        WeatherCardBinding.sViewsWithIds.put(ViewIds.ul_weather_ll, 5);
        WeatherCardBinding.sViewsWithIds.put(ViewIds.ul_weather_temp_tv, 6);
        WeatherCardBinding.sViewsWithIds.put(ViewIds.ul_weather_icon_iv, 7);
        WeatherCardBinding.sViewsWithIds.put(ViewIds.setting, 8);
        WeatherCardBinding.sViewsWithIds.put(ViewIds.guide_top_bottom, 9);
        WeatherCardBinding.sViewsWithIds.put(ViewIds.container, 10);
        WeatherCardBinding.sViewsWithIds.put(ViewIds.lockmain_shimmer, 11);
    }
    
    public WeatherCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, WeatherCardBinding.sIncludes, WeatherCardBinding.sViewsWithIds));
    }
    
    public WeatherCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // localFieldCount 3 reserves the observed slots 0 to 2 used in executeBindings. The
        // argument order maps slot 2 to titleText, slot 1 to summaryText and slot 3 to detailText.
        super(dataBindingComponent, view, 3, (EmptyStatusBarView)array[4], (FrameLayout)array[10], (TextView)array[2], (View)array[9], (ShimmerTextView)array[11], (ImageView)array[8], (TextView)array[1], (ImageView)array[7], (LinearLayout)array[5], (TextView)array[6], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the three bound text views and the root, then records this
        // binding on the root.
        this.titleText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.summaryText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public final boolean onChangeDetailText(final o0Oo0Oo<CharSequence> eventChannel, final int n) {
        // Only a change to BR.text counts; any other property id returns false and leaves the
        // flags unchanged.
        if (n == BR.text) {
            synchronized (this) {
                // A slot 2 (date text) change sets 0x4, which only mask 0x1C tests, so only
                // titleText is rewritten.
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeSummaryText(final o0Oo0Oo<CharSequence> eventChannel, final int n) {
        if (n == BR.text) {
            synchronized (this) {
                // A slot 1 (week text) change sets 0x2, which only mask 0x1A tests, so only
                // detailText is rewritten.
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    public final boolean onChangeTempText(final o0Oo0Oo<CharSequence> eventChannel, final int n) {
        if (n == BR.text) {
            synchronized (this) {
                // A slot 0 (hour text) change sets 0x1, which only mask 0x19 tests, so only
                // summaryText is rewritten.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a change flagged while the views
            // are being updated stays pending for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ClockWidget viewModel = this.viewModel;
        // 0x1F covers all five bits. If none is set, no getter runs and no setText runs.
        final long n = mDirtyFlags & 0x1FL;
        CharSequence charSequence = null;
        CharSequence charSequence2;
        CharSequence charSequence3;
        if (n != 0L) {
            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new model or an hour-text change. With
            // flags 0x2 only, this block is skipped and only the 0x1A block reads its text.
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                o0o0O0 onFieldChange;
                if (viewModel != null) {
                    onFieldChange = viewModel.getHourText();
                }
                else {
                    onFieldChange = null;
                }
                // This runs even with null, so slot 0 stops observing the previous model's value
                // when the model is cleared or replaced.
                this.updateLiveDataRegistration(0, onFieldChange);
                if (onFieldChange != null) {
                    charSequence2 = (CharSequence) onFieldChange.oO00OO0O();
                }
                else {
                    charSequence2 = null;
                }
            }
            else {
                charSequence2 = null;
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                o0o0O0 onFieldChange2;
                if (viewModel != null) {
                    onFieldChange2 = viewModel.getWeekText();
                }
                else {
                    onFieldChange2 = null;
                }
                this.updateLiveDataRegistration(1, onFieldChange2);
                if (onFieldChange2 != null) {
                    charSequence3 = (CharSequence) onFieldChange2.oO00OO0O();
                }
                else {
                    charSequence3 = null;
                }
            }
            else {
                charSequence3 = null;
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                o0o0O0 onFieldChange3;
                if (viewModel != null) {
                    onFieldChange3 = viewModel.getDateText();
                }
                else {
                    onFieldChange3 = null;
                }
                this.updateLiveDataRegistration(0x2, onFieldChange3);
                if (onFieldChange3 != null) {
                    charSequence = (CharSequence) onFieldChange3.oO00OO0O();
                }
            }
        }
        else {
            // charSequence is already null from its declaration, so only the other two need
            // resetting.
            charSequence3 = (charSequence2 = null);
        }
        // Writes use the same masks as the reads, so a text left null because its block was
        // skipped is never written.
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, charSequence);
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.summaryText, charSequence2);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.detailText, charSequence3);
        }
    }
    
    @Override
    public void setViewModel(final ClockWidget viewModel) {
        this.viewModel = viewModel;
        // Bit 0x8 is in all three masks, so a new model refreshes every text. Listeners of
        // BR.viewModel are notified before the rebind is requested.
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the bit shared by all three masks, so the next executeBindings rereads
            // every text.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot number given to updateLiveDataRegistration; any slot outside 0 to 2
        // returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTempText((o0Oo0Oo<CharSequence>)o, n2);
            }
            case 1: {
                return this.onChangeSummaryText((o0Oo0Oo<CharSequence>)o, n2);
            }
            case 2: {
                return this.onChangeDetailText((o0Oo0Oo<CharSequence>)o, n2);
            }
        }
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
