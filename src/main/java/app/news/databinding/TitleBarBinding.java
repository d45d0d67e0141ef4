/*
 * Holds the views of a news title row for subclasses built from an inflated layout. The
 * constructor hands the root and the local field count to ViewDataBinding, then keeps the two
 * font-scaling text views, the icon and the root layout as public final fields that are set once.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.databinding.ViewDataBinding;

/** The base of the news title row binding (news_item_news_title, news_item_news_video). */
public abstract class TitleBarBinding extends ViewDataBinding {
    public final FontScaleTextView textView;
    public final ImageView iconView;
    public final FontScaleTextView titleView;
    public final ConstraintLayout rootLayout;

    public TitleBarBinding(Object bindingComponent, View root, int localFieldCount,
            FontScaleTextView textView, ImageView iconView, FontScaleTextView titleView,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
