/*
 * Binds a WebPageController's progress and loaded sources to the progress bar and container of the
 * web layout. setViewModel stores the controller and sets bit 4, and change notifications for
 * source slot 0 (progress) and slot 1 (loaded) set bits 1 and 2. o0O00000 takes a snapshot of the
 * bits, clears them under the lock, rereads only the sources those bits require and updates only
 * the matching views.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.common.core.ui.mvvm.binding.ViewBindingAdapters;
import app.image.request.lifecycle.Resource;
import app.intent.util.ViewIds;
import app.intent.util.WebLayoutFlags;
import app.route.WebPageController;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.ooooO0oO.o0Oo0Oo;
import o0ooo.ooooO0oO.o0o0O0;

public class WebLayoutBindingImpl extends WebLayoutBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final FrameLayout webFrame;
  public long mDirtyFlags;
  public final ProgressBar progressBar;

  public WebLayoutBindingImpl(o0ooo_2 dataBindingComponent, View view) {
    this(dataBindingComponent, view, o00OO0oo_2.o0O0OO0o(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  // Dirty bits: 1 = progress data, 2 = loaded state, 4 = view model, 8 = full rebind.
  @Override
  public void o0O00000() {
    long j;
    synchronized (this) {
      // Taking the snapshot and zeroing the flags inside the lock means a change flagged during
      // this update sets fresh bits for the next pass instead of being lost.
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    WebPageController recommendarticleinfoviewmodel = this.viewModel;
    boolean z4 = false;
    int i2;
    boolean z3;
    // Mask 15 covers every bit, and with none set both outputs keep their defaults and no view is
    // touched.
    if ((j & 15L) != 0) {
      Resource loadedState = null;
      // Mask 13 (1|4|8) rereads progress when progress changed, the view model changed or a full
      // rebind is due, so a loaded-only change (bit 2) skips it.
      if ((j & 13L) != 0) {
        o0o0O0 progressLiveData;
        if (recommendarticleinfoviewmodel != null) {
          progressLiveData = recommendarticleinfoviewmodel.getProgress();
        } else {
          progressLiveData = null;
        }
        // Uses slot 0, the same id that ooOO0O0o routes to the progress handler.
        oOOO00oO(0, progressLiveData);
        Resource state;
        if (progressLiveData != null) {
          state = (Resource) progressLiveData.oO00OO0O();
        } else {
          state = null;
        }
        Integer progress;
        boolean z2;
        if (state != null) {
          progress = (Integer) state.getData();
          z2 = state.isLoading();
        } else {
          progress = null;
          z2 = false;
        }
        i2 = o00OO0oo_2.o0OoOo0o(progress);
        // The bar shows only while the state is not loading, and with no view model or state z2
        // stays false, so the bar is shown; a loading state gives z2 true, z3 false and a hidden
        // bar.
        z3 = !z2;
      } else {
        z3 = false;
        i2 = 0;
      }
      // Mask 14 (2|4|8) rereads the loaded source when it changed, the view model changed or a
      // full rebind is due.
      if ((j & 14L) != 0) {
        o0o0O0 loadedLiveData;
        if (recommendarticleinfoviewmodel != null) {
          loadedLiveData = recommendarticleinfoviewmodel.getLoaded();
        } else {
          loadedLiveData = null;
        }
        // Slot 1 matches the id that ooOO0O0o routes to the loaded handler.
        oOOO00oO(1, loadedLiveData);
        if (loadedLiveData != null) {
          loadedState = (Resource) loadedLiveData.oO00OO0O();
        }
        if (loadedState != null) {
          z4 = loadedState.isError();
        }
        // The container stays visible unless the loaded state reports an error, and a missing
        // controller or state leaves z4 false before negation, so the container shows.
        z4 = !z4;
      }
    } else {
      z3 = false;
      i2 = 0;
    }
    // The same masks gate the view updates, so each view changes only when its inputs were just
    // recomputed.
    if ((j & 14L) != 0) {
      ViewBindingAdapters.setVisible(this.container, z4);
    }
    if ((j & 13L) != 0) {
      this.progressBar.setProgress(i2);
      ViewBindingAdapters.setVisible(this.progressBar, z3);
    }
  }

  @Override
  public void setViewModel(WebPageController webPageController) {
    this.viewModel = webPageController;
    synchronized (this) {
      // Bit 4 falls in both masks 13 and 14, so the next update rereads both sources from the new
      // controller.
      this.mDirtyFlags |= 4;
    }
    oOOOo0oO(WebLayoutFlags.FLAG_ALL);
    super.oO0oo0OO();
  }

  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      // Assigning 8 replaces any pending bits, and since 8 falls in both masks the next pass
      // refreshes every view.
      this.mDirtyFlags = 8;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int i, Object obj, int i2) {
    if (i == 0) {
      return onChangeViewModelProgress((o0Oo0Oo) obj, i2);
    } else if (i == 1) {
      return onChangeViewModelLoading((o0Oo0Oo) obj, i2);
    } else {
      return false;
    }
  }

  public final boolean onChangeViewModelProgress(o0Oo0Oo<Resource<Integer>> liveData, int i) {
    // Only a notification whose id equals FLAG_NONE sets the progress bit, and any other id
    // returns false and leaves the flags unchanged.
    if (i == WebLayoutFlags.FLAG_NONE) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelLoading(o0Oo0Oo<Resource<Boolean>> liveData, int i) {
    if (i == WebLayoutFlags.FLAG_NONE) {
      synchronized (this) {
        this.mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.webView, 3);
    sViewsWithIds.put(ViewIds.retryBtn, 4);
    sIncludes = null;
  }

  public WebLayoutBindingImpl(o0ooo_2 dataBindingComponent, View view, Object[] objArr) {
    // Slot 2 becomes the container, slot 4 the retry button and slot 3 the web view, matching the
    // id table, while slots 0 and 1 are kept as fields below.
    super(dataBindingComponent, view, 2, (LinearLayout) objArr[2], (Button) objArr[4], (WebView) objArr[3]);
    // Setting -1 marks every bit until oooOOooO below overwrites it with 8.
    this.mDirtyFlags = -1;
    this.container.setTag(null);
    this.webFrame = (FrameLayout) objArr[0];
    this.webFrame.setTag(null);
    this.progressBar = (ProgressBar) objArr[1];
    this.progressBar.setTag(null);
    oO0oOooO(view);
    oooOOooO();
  }

}
