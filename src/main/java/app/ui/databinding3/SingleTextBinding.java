/*
 * Abstract view binding that forwards the component, root and local field count to ViewDataBinding
 * and keeps one final, non-null text view for callers.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
