/*
 * Abstract ViewDataBinding base that only holds views: its constructor passes the binding
 * component, root and local field index up, then stores the icon, progress bar, status text and
 * the two TextScaleTextView texts as public final fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class LoadingBinding extends ViewDataBinding {

    public final ImageView iconIv;
    public final ProgressBar progressBar;
    public final TextScaleTextView titleTv;
    public final TextView statusTv;
    public final TextScaleTextView descTv;

    public LoadingBinding(Object bindingComponent, View root, int localFieldIndex, ImageView iconIv, ProgressBar progressBar, TextScaleTextView titleTv, TextView statusTv, TextScaleTextView descTv) {
        super(bindingComponent, root, localFieldIndex);
        this.iconIv = iconIv;
        this.progressBar = progressBar;
        this.titleTv = titleTv;
        this.statusTv = statusTv;
        this.descTv = descTv;
    }
}
