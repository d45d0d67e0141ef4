/*
 * Drives the web panel's progress bar and result layout from a WebPageController's progress and
 * loaded LiveData. setViewModel and the constructor's invalidateAll set dirty bits.
 * executeBindings then registers those LiveData under local ids 0 and 1, reads their current
 * Resource values and applies them. When a registered LiveData reports a change, onFieldChange
 * routes by id to a handler that sets 0x1 for progress or 0x2 for loaded, so the next pass updates
 * only the affected view.
 */
package app.quavilor.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tz.gg.pipe.view.AutoInsetView;

import app.common.core.ui.mvvm.binding.ViewBindingAdapters;
import app.image.request.lifecycle.Resource;
import app.quavilor.search.ui.BR;
import app.quavilor.binding.IdRes;
import app.route.WebPageController;

public class WebPanelBinding extends SearchResultBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are left out of the table; the constructor reads them directly. The ids
        // here fill slots 3 to 7 of the 8-slot array.
        sViewsWithIds.put(IdRes.insets, 3);
        sViewsWithIds.put(IdRes.titleBar, 4);
        sViewsWithIds.put(IdRes.web_panel, 5);
        sViewsWithIds.put(IdRes.webView, 6);
        sViewsWithIds.put(IdRes.retryBtn, 7);
    }
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    // runtime
    public long dirtyFlags = -1L;

    public WebPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: three views read without id entries plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public WebPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids, 0 and 1, under which executeBindings
        // registers LiveData.
        super(bindingComponent, root, 2, (AutoInsetView) bindings[3], (LinearLayout) bindings[2],
                (Button) bindings[7], (Toolbar) bindings[4], (FrameLayout) bindings[5],
                (WebView) bindings[6]);
        this.resultLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind finds every field assigned.
        invalidateAll();
    }

    /**
     * Marks the binding expressions as invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both 0xd and 0xe, so a full invalidate runs both the progress and
            // the visibility branches.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(WebPageController viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 also falls inside both masks, so a new controller refreshes both views and
            // re-registers both LiveData ids.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Ids match the registrations in executeBindings: 0 is the progress LiveData, 1 the loaded
        // one. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((LiveData)observable, fieldId);
            case 1 :
                return onChangeViewModelVisible((LiveData)observable, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgress(LiveData<Resource<Integer>> progress, int fieldId) {
        // Only BR._all counts as a change. Bit 0x1 then limits the next pass to the progress
        // branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(LiveData<Resource<Boolean>> loaded, int fieldId) {
        // Same rule as onChangeProgress, but bit 0x2 selects only the resultLayout branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Everything below uses this local snapshot, so flags set meanwhile wait for the next
            // pass.
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressData = null;
        int viewModelProgressDataInt = 0;
        boolean viewModelVisibleIsError = false;
        boolean viewModelVisibleIsErrorNot = false;
        boolean viewModelProgressDataIsSuccess = false;
        boolean viewModelProgressDataIsSuccessNot = false;
        WebPageController viewModel = this.viewModel;

        // 0xf is every bit, so this check skips the work only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8: progress changed, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Resource<java.lang.Integer>> viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                // Runs whether or not viewModelProgress is null, using id 0, which onFieldChange
                // routes to onChangeProgress.
                updateLiveDataRegistration(0, viewModelProgress);
                Resource<java.lang.Integer> viewModelProgressObjData = null;
                if (viewModelProgress != null) {
                    viewModelProgressObjData = viewModelProgress.getValue();
                }
                if (viewModelProgressObjData != null) {
                    viewModelProgressData = viewModelProgressObjData.getData();
                    viewModelProgressDataIsSuccess = viewModelProgressObjData.isSuccess();
                }
                // Example: a successful Resource with data 60 sets the bar to 60 and passes false
                // to setVisible. With no Resource, the data stays null and the success flag false,
                // so setVisible receives true.
                viewModelProgressDataInt = safeUnbox(viewModelProgressData);

                viewModelProgressDataIsSuccessNot = !viewModelProgressDataIsSuccess;
            }
            // 0xe = 0x2|0x4|0x8: loaded changed, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Resource<java.lang.Boolean>> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getLoaded();
                }
                updateLiveDataRegistration(1, viewModelVisible);
                Resource<java.lang.Boolean> viewModelVisibleObjData = null;
                if (viewModelVisible != null) {
                    viewModelVisibleObjData = viewModelVisible.getValue();
                }
                if (viewModelVisibleObjData != null) {
                    viewModelVisibleIsError = viewModelVisibleObjData.isError();
                }

                // Only isError is read. A missing Resource counts as not an error, so setVisible
                // on resultLayout receives true.
                viewModelVisibleIsErrorNot = !viewModelVisibleIsError;
            }
        }
        // The same masks as the computing branches are used, so each view is written only when its
        // inputs were recomputed. A progress-only change (0x1) leaves resultLayout untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setVisible(this.resultLayout, viewModelVisibleIsErrorNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setProgress(viewModelProgressDataInt);

            ViewBindingAdapters.setVisible(this.progressBar, viewModelProgressDataIsSuccessNot);
        }
    }
}
