/*
 * Binds a root ConstraintLayout that holds a container with an included network-error layout, plus
 * a tab layout and a view pager. In the static tables, slot 2 is the include inside slot 1, slots
 * 3 and 4 come from view IDs and slot 0 is the root. dirtyFlags tracks pending work; the methods
 * that clear, test and reset it also forward to includedLayout, so the two bindings stay in step.
 */
package app.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding.layout.LayoutIds;
import app.feature.changebg.ui.BindingIds;
import app.changebg.ui2.IdRes;
import app.util.text.codec.bytes.DateFormats;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import androidx.lifecycle.LifecycleOwner;

public  class ChangeBgFolderBinding extends ActivityMainBinding  {

  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The five slots match the count passed to o0O0OO0o. The include entry attaches to slot 1 and
    // fills slot 2 with LayoutIds.change_bg_layout_network_error.
    sIncludes = new o00OO0oo_2.o0OOO0O0_2(5);
    sIncludes.o0oOOOoo(1, new String[] {DateFormats.decode(new byte[]{-26,-114,-17,-127,-26,-125,-36,-66,-39,-122,-22,-117,-14,-99,-24,-100,-61,-83,-56,-68,-53,-92,-42,-67,-30,-121,-11,-121,-24,-102},133)},
        new int[] {2}, new int[] {LayoutIds.change_bg_layout_network_error});
    sViewsWithIds = new SparseIntArray();
    ChangeBgFolderBinding.sViewsWithIds.put(IdRes.tab_layout, 3);
    ChangeBgFolderBinding.sViewsWithIds.put(IdRes.view_pager, 4);
  }

  /**
   * Starts at -1L, with every bit set, until the constructor's call to oooOOooO replaces it with
   * 2L.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;



  public ChangeBgFolderBinding(o0ooo_2 bindingComponent, View root) {
    this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 5, ChangeBgFolderBinding.sIncludes, ChangeBgFolderBinding.sViewsWithIds));
  }

  public ChangeBgFolderBinding(o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves localFieldId 0 for the observed ChangeBgNetworkErrorBinding handled in ooOO0O0o.
    super(bindingComponent, root, 1
        , (ChangeBgNetworkErrorBinding) bindings[2]
        , (LinearLayout) bindings[1]
        , (TabLayout) bindings[3]
        , (ViewPager2) bindings[4]
        );
    this.oO0oooO(this.includedLayout);
    container.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    oO0oOooO(root);
    // rebind dirty flags
    oooOOooO();
  }

  @Override
  public void o0O00000() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Clears only this binding's flags under the lock; the included binding is handed to oooOOO0O
    // afterwards, outside the lock.
    oooOOO0O(includedLayout);
  }

  @Override
  public boolean ooOo0oo() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
      // Checked outside the lock, so a pending change in the included binding alone still makes
      // this binding report itself dirty.
      if (includedLayout.ooOo0oo()) {
    return true;
    }
    return false;
  }

  @Override
  public void oooOOooO() {
    synchronized(this) {
      // Assigns 2L instead of OR-ing, so an earlier 0x1 viewModel bit is dropped; the included
      // binding is then reset as well, before oO0oo0OO runs.
      dirtyFlags =  2L;
    }
    includedLayout.oooOOooO();
    oO0oo0OO();
  }

  @Override
  public void oOOO0ooo(LifecycleOwner lifecycleOwner) {
    super.oOOO0ooo(lifecycleOwner);
    includedLayout.oOOO0ooo(lifecycleOwner);
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0, the included binding, is handled; any other id returns false and leaves
    // dirtyFlags unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ChangeBgNetworkErrorBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(ChangeBgNetworkErrorBinding ViewModel, int fieldId) {
    if (fieldId == BindingIds.viewModel) {
      synchronized(this) {
          // Sets bit 0x1, so ooOo0oo reports dirty until o0O00000 clears the flags; any other
          // fieldId returns false without touching the flags.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
