/*
 * Abstract binding base that forwards the component, root and local field count to o00OO0oo_2 and
 * exposes the left title TextView, the title TextView and the root ConstraintLayout as final
 * fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends o0ooo.o00OO.o00OO0oo_2 {

  public final TextView titleLeftView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public TitleRowBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleLeftView, LinearLayout rightTitleLayout, TextView titleText,
      ImageView titleArrow, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    // Set once here; being final, they keep referring to the same views for the binding's life.
    this.titleLeftView = titleLeftView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
