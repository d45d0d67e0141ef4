/*
 * Abstract binding that keeps final references to a screen's back button, root ConstraintLayout,
 * TabLayout and ViewPager2, stored once by the constructor that a subclass must call.
 */
package module.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends o0ooo.o00OO.o00OO0oo_2 {
  public final AppCompatImageButton backButton;

  public final ConstraintLayout rootLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Arguments are positional; a subclass must pass each view in this exact order so it lands in
   * the matching field.
   */
  public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout rootLayout, TextView title,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
