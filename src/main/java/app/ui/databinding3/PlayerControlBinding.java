/*
 * Abstract binding base extending ViewDataBinding directly; after forwarding the component, root
 * and local field count it stores the seek bar, an icon view and the elapsed and duration
 * TextViews as public fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlBinding extends ViewDataBinding {

  public final TextView durationText;

  public final TextView elapsedText;

  public final ImageView iconView;

  public final SeekBar seekBar;

  public PlayerControlBinding(Object bindingComponent, View root, int localFieldCount,
      SeekBar seekBar, ImageView nextIconView, TextView elapsedTextView,
      TextView durationTextView, TextView replayIconView, TextView replayTextView) {
    super(bindingComponent, root, localFieldCount);
    this.seekBar = seekBar;
    // The parameter named nextIconView is the view exposed as iconView.
    this.iconView = nextIconView;
    this.elapsedText = elapsedTextView;
    this.durationText = durationTextView;
  }
}
