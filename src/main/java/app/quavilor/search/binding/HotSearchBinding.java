/*
 * Binds the hot-search screen to a SearchViewModel in both directions. o0O00000 copies the view
 * model's keyword into keywordInput, and mCallback, installed on the first pass, copies edits of
 * that field back into the keyword. Changes arrive as bits in mDirtyFlags: setViewModel ORs in
 * 0x2, a BR._all notice on local field 0 ORs in 0x1, and oooOOooO resets the mask to 0x4. Each
 * o0O00000 pass takes and clears the mask under the lock. It then re-reads the keyword, passes it
 * to oOOO00oO as local field 0 (the id that ooOO0O0o routes to onChangeViewModelText), and writes
 * its value.
 */
package app.quavilor.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.quavilor.search.core.BR;
import app.quavilor.binding.IdRes;
import app.search.SearchViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0O00OO_2;
import o0ooo.ooooO0oO.o0Oo0Oo;
import o0ooo.ooooO0oO.o0o0O0;

public class HotSearchBinding extends ViewBindingBase  {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Slot 1 is absent from this map. It holds the only EditText, which is passed to the
     * superclass and has its tag cleared in the constructor. The array size 13 covers slots 0 to
     * 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.insets, 2);
        sViewsWithIds.put(IdRes.app_bar, 3);
        sViewsWithIds.put(IdRes.nav_back, 4);
        sViewsWithIds.put(IdRes.search_bar, 5);
        sViewsWithIds.put(IdRes.search_button, 6);
        sViewsWithIds.put(IdRes.content_top, 7);
        sViewsWithIds.put(IdRes.hot_title, 8);
        sViewsWithIds.put(IdRes.rank_fire, 9);
        sViewsWithIds.put(IdRes.rank_all, 10);
        sViewsWithIds.put(IdRes.baidu_mark, 11);
        sViewsWithIds.put(IdRes.list, 12);
    }

    // Pushes edits of the search box back into the view model's keyword
    public oo0O00OO_2 mCallback = new oo0O00OO_2() {
        @Override
        public void o0oOOOoo() {
            // Reads the field's text before looking at the view model, so with no view model or a
            // null keyword the edit is simply dropped.
            String text = o0ooo.o00OO.oooOo.oo0o0oOO.o0oOOOoo(HotSearchBinding.this.keywordInput);
            SearchViewModel viewModel = HotSearchBinding.this.mViewModel;
            if (viewModel != null) {
                o0Oo0Oo<CharSequence> keyword = viewModel.getKeyword();
                if (keyword != null) {
                    keyword.oo0O0000(text);
                }
            }
        }
    };

    public final ConstraintLayout rootLayout;

    // bit 0: keyword changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public HotSearchBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent,
                root,
                o00OO0oo_2.o0O0OO0o(bindingComponent,
                        root,
                        13,
                        sIncludes,
                        sViewsWithIds));
    }

    public HotSearchBinding(o0ooo_2 bindingComponent,
                            View root,
                            Object[] bindings) {
        // fieldCount 1 reserves the single local field id 0 that o0O00000 uses for the keyword
        // observable.
        super(bindingComponent,
                root,
                /* fieldCount */ 1,
                (AppBarLayout) bindings[3],
                (TextView) bindings[11],
                (Barrier) bindings[7],
                (EditText) bindings[1],
                (TextScaleTextView) bindings[8],
                (AutoInsetView) bindings[2],
                (RecyclerView) bindings[12],
                (ImageButton) bindings[4],
                (TextView) bindings[10],
                (ImageView) bindings[9],
                (LinearLayout) bindings[5],
                (ImageButton) bindings[6]);
        // initialize fields
        this.keywordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public boolean ooOo0oo() {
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
            // Overwrites instead of ORing, so any pending 0x1 or 0x2 is replaced by 0x4. That bit
            // still falls inside the 0x7 test, so the text is rewritten as well.
            mDirtyFlags = 0x4L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Any other local field id falls through and returns false.
                return onChangeViewModelText((o0Oo0Oo) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelText(o0Oo0Oo<CharSequence> ViewModelText, int type) {
        // Only a BR._all notice marks the keyword dirty. A change reported for any other field id
        // leaves the mask alone and returns false.
        if (type == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void o0O00000() {
        long localChangedFields = 0;
        CharSequence textViewModelGetValue = null;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. A change flagged later in this pass
            // stays in the mask for the next pass.
            localChangedFields = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the mask is 0x2. Since 0x2 & 0x7 is nonzero, the
        // keyword is re-read and written. Since 0x2 & 0x4 is zero, mCallback is not installed
        // again.
        if ((localChangedFields & 0x7L) != 0) {

            // Read viewModel.keyword
            o0o0O0 textViewModel = null;
            if (viewModel != null) {
                textViewModel = viewModel.getKeyword();
            }

            // Called even when textViewModel is null, so losing the view model or its keyword also
            // passes null for local field 0.
            oOOO00oO(0, textViewModel);

            if (textViewModel != null) {
                textViewModelGetValue = (CharSequence) textViewModel.oO00OO0O();
            }
        }
        if ((localChangedFields & 0x7L) != 0) {
            // With no view model or no keyword the value is still null, and null is what gets
            // written.
            o0ooo.o00OO.oooOo.oo0o0oOO.o000000O(this.keywordInput, textViewModelGetValue);
        }
        if ((localChangedFields & 0x4L) != 0) {
            // Only the 0x4 pass installs mCallback; the other three arguments are null.
            o0ooo.o00OO.oooOo.oo0o0oOO.oo0o0oOO(this.keywordInput, null, null, null, mCallback);
        }
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        // The field is stored before the bit is set, so the next o0O00000 pass reads this view
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        oOOOo0oO(BR.viewModel);
        super.oO0oo0OO();
    }
}
