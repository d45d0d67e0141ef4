/*
 * Keeps an account screen's title, date, month and content-area visibility in step with a
 * ProductStats model and three value holders read from it. Each change source owns one bit in
 * mDirtyFlags: bits 1, 2 and 4 for the holders from getInitView(), isReady() and getCloseScreen(),
 * 8 for setViewModel and 16 for oooOOooO. Callbacks and setters only raise bits under a lock.
 * o0O00000 takes and clears the bits, re-reads the holders and writes only the views whose masks
 * meet the taken bits, and ooOo0oo reports whether any bit is still waiting.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scenes.BR;
import app.binding4.ViewIds;
import app.magnifier.viewmodel.ProductStats;
import app.util.text.crypto.impl.StringDecoder;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oooOo.oo0o0oOO;
import o0ooo.ooooO0oO.o0Oo0Oo;
import o0ooo.ooooO0oO.o0o0O0;

public class AccountFragmentBindingImpl extends AccountFragmentBinding {

    /**
     * Null here means this layout has no included layouts.
     */
    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps eight view ids to slots 5 to 12 of the 13-slot bindings array; slots 0 to 4 hold
        // the root and the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scenes_imageview11, 5);
        sViewsWithIds.put(ViewIds.scenes_textview11, 6);
        sViewsWithIds.put(ViewIds.scenes_imageview12, 7);
        sViewsWithIds.put(ViewIds.accountMore, 8);
        sViewsWithIds.put(ViewIds.account_year_data, 9);
        sViewsWithIds.put(ViewIds.account_month_data, 10);
        sViewsWithIds.put(ViewIds.account_add, 11);
        sViewsWithIds.put(ViewIds.account_no_data, 12);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Starting at -1 marks every bit, until the constructor's oooOOooO call replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public AccountFragmentBindingImpl(o0ooo_2 bindingComponent, View root) {
        // 13 is the slot count, matching the highest index, 12, that the other constructor reads.
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AccountFragmentBindingImpl(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed holders, one for each local id 0 to 2 that ooOO0O0o handles.
        super(bindingComponent, root, 3
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            );
            this.contentLayout.setTag(null);
            this.dateText.setTag(null);
            this.monthText.setTag(null);
            this.titleText.setTag(null);
            this.mboundView0 = (ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
                // Assigns rather than ORs: bit 16 lies in all three view masks (25, 26, 28), so
                // the next pass rewrites every bound view.
                mDirtyFlags = 16L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            // Any bit left in mDirtyFlags means some view has not been rewritten yet.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // These local ids match the first argument of the oOOO00oO calls in o0O00000; an unknown
        // id returns false and marks nothing.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelTitle((o0Oo0Oo) object, fieldId);
        case 1:
            return onChangeViewModelCount((o0Oo0Oo) object, fieldId);
        case 2:
            return onChangeViewModelFlag((o0Oo0Oo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(o0Oo0Oo<String> title, int fieldId) {
        // Only a BR._all notification counts; any other field id leaves the flags as they are and
        // returns false, and the count and flag handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(o0Oo0Oo<Integer> count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(o0Oo0Oo<Boolean> flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProductStats viewModel) {
        // The model is stored before bit 8 is raised, and because bit 8 lies in all three masks,
        // the next pass re-reads every holder from this model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        oOOOo0oO(BR.viewModel);
        super.oO0oo0OO();
    }

    @Override
    public void o0O00000() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a callback that fires while views
            // are being written raises its bit again for a later pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductStats viewModel = this.viewModel;
        String title;
        String monthValue;
        int contentVisibility;
        String dateValue;
        // 31 covers bits 1 to 16; with none of them set nothing is recomputed, and none of the
        // guarded view writes below run.
        if ((dirtyFlags & 31L) != 0) {

            // 25 = 16 | 8 | 1. Example: a title change alone sets bit 1, so 1 & 25 is nonzero
            // while 1 & 26 and 1 & 28 are zero, and only titleText is rewritten.
            if ((dirtyFlags & 25L) != 0) {
                o0o0O0 titleData;
                if (viewModel != null) {
                    titleData = viewModel.getInitView();
                } else {
                    titleData = null;
                }
                // Passes the current holder, which may be null when there is no model, under local
                // id 0, the id that ooOO0O0o routes to onChangeViewModelTitle.
                oOOO00oO(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.oO00OO0O();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 26 = 16 | 8 | 2: the month and date texts depend on the holder that isReady()
            // returns.
            long countDirty = dirtyFlags & 26L;
            if (countDirty != 0) {
                o0o0O0 countData;
                if (viewModel != null) {
                    countData = viewModel.isReady();
                } else {
                    countData = null;
                }
                oOOO00oO(1, countData);
                // A null model or holder passes null into o0OoOo0o, and the result is compared
                // with zero to pick one of two text pairs.
                boolean countIsZero = o00OO0oo_2.o0OoOo0o(countData != null ? (Integer) countData.oO00OO0O() : null) == 0;
                    if (countDirty != 0) {
                        if (countIsZero) {
                            dirtyFlags |= 64L;
                            dirtyFlags |= 256L;
                        } else {
                            dirtyFlags |= 32L;
                            dirtyFlags |= 128L;
                        }
                    }
                // The month and date texts switch together on countIsZero, so the two are always
                // written as a pair.
                if (countIsZero) {
                    monthValue = StringDecoder.decode(new byte[] {}, 85);
                } else {
                    monthValue = StringDecoder.decode(new byte[] {}, 132);
                }
                    if (countIsZero) {
                        dateValue = StringDecoder.decode(new byte[] {-105, 11, -89, 65, -35, 85, -77, 39, -120, 109, -22, 80, 120, -99, 24, -101, -78}, 113);
                    } else {
                        dateValue = StringDecoder.decode(new byte[] {61, -95, 13, -24, 81, -27, 3, -105, 56, -35, 90, -32, -56, 45, -88, 43, 2}, 219);
                    }
            } else {
                dateValue = null;
                monthValue = null;
            }
            // 28 = 16 | 8 | 4: the holder from getCloseScreen() drives the visibility of
            // contentLayout.
            long flagDirty = dirtyFlags & 28L;
            if (flagDirty != 0) {
                o0o0O0 flagData;
                if (viewModel != null) {
                    flagData = viewModel.getCloseScreen();
                } else {
                    flagData = null;
                }
                oOOO00oO(2, flagData);
                boolean flag = o00OO0oo_2.ooOoOo(flagData != null ? (Boolean) flagData.oO00OO0O() : null);
                    if (flagDirty != 0) {
                        if (flag) {
                            dirtyFlags |= 1024L;
                        } else {
                            dirtyFlags |= 512L;
                        }
                    }
                // View.VISIBLE when the flag is set, View.GONE otherwise
                    contentVisibility = flag ? 0 : 8;
            } else {
                // This is only a default: the setVisibility call below is guarded by the same 28
                // mask, so this value never reaches the view.
                contentVisibility = 0;
            }
        } else {
            title = null;
            monthValue = null;
            contentVisibility = 0;
            dateValue = null;
        }
        if ((dirtyFlags & 28L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 26L) != 0) {
            // Date and month are written under the same 26 mask they were computed under, so texts
            // whose inputs did not change are not reset.
            oo0o0oOO.o000000O(this.dateText, dateValue);
                oo0o0oOO.o000000O(this.monthText, monthValue);
        }
        if ((dirtyFlags & 25L) != 0) {
            oo0o0oOO.o000000O(this.titleText, title);
        }
    }
    /* flag mapping
        flag 0: viewModel.title
        flag 1: viewModel.count
        flag 2: viewModel.flag
        flag 3: viewModel
        flag 4: null
    flag mapping end*/
}
