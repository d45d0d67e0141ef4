/*
 * Abstract binding base holding a title and a subtitle TextScaleTextView plus a RecyclerView,
 * assigned once after ViewDataBinding receives the component, root and local field count.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TextScaleListBinding extends ViewDataBinding {

    public final TextScaleTextView titleView;
    public final RecyclerView recyclerView;
    public final TextScaleTextView subtitleView;

    /**
     * Subclasses pass the title, then the list, then the subtitle, in this order.
     */
    public TextScaleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextScaleTextView titleView
            , RecyclerView recyclerView
            , TextScaleTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
    }
}
