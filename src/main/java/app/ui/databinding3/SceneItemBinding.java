/*
 * Abstract binding base extending ViewDataBinding that stores the description and title TextViews
 * and the root ConstraintLayout, plus a mutable SyncRecord item field.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feed.model2.SyncRecord;

public abstract class SceneItemBinding extends ViewDataBinding {

  public final TextView itemDaysDesc;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * Not final and not assigned by the constructor, so it stays null until a caller sets it.
   */
  public SyncRecord item;

  public SceneItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView itemDaysDesc, TextView titleText, ImageView itemDaysIcon,
      ImageView itemDaysIconMask, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.itemDaysDesc = itemDaysDesc;
    this.titleText = titleText;
  }
}
