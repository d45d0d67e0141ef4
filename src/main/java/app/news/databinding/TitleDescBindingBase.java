/*
 * Abstract binding that keeps references to a text item's author, description and title views and
 * its constraint layout, each assigned once in the constructor.
 */
package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import lib.databinding.ViewDataBinding;

public abstract class TitleDescBindingBase extends ViewDataBinding {
    public final FontScaleTextView authorTv;
    public final FontScaleTextView descTv;
    public final ConstraintLayout layout;
    public final FontScaleTextView titleTv;

    /**
     * Parameters run author, description, title, layout, and the subclass must pass its slots in
     * exactly that order.
     */
    public TitleDescBindingBase(Object bindingComponent, View root, int localFieldCount,
                                FontScaleTextView authorTv,
                                FontScaleTextView descTv,
                                FontScaleTextView titleTv,
                                ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.authorTv = authorTv;
        this.descTv = descTv;
        this.titleTv = titleTv;
        this.layout = layout;
    }
}
