/*
 * Abstract base that holds the root ConstraintLayout for a dialog binding. Its constructor accepts
 * eight views and passes the binding component, root and observable count to ViewDataBinding,
 * keeping only rootLayout as a field.
 */
package app.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnConfirm, AppCompatImageView checkNoMoreTips, AppCompatTextView content,
            AppCompatImageView guideFlags, AppCompatImageView imageHead, ConstraintLayout rootLayout,
            AppCompatTextView title, AppCompatTextView word) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
