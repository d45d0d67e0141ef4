/*
 * Abstract data binding that keeps direct references to four views of an image-and-text holder:
 * two scaled-font text views, an image view and a constraint layout.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import lib.databinding.ViewDataBinding;

public abstract class ImageTextHolderBinding extends ViewDataBinding {
    public final FontScaleTextView authorTv;
    public final ImageView imageIv;
    public final ConstraintLayout layout;
    public final FontScaleTextView titleTv;

    /**
     * Arguments arrive as title, image, author, layout, not in field order, so subclasses must
     * pass their views in this sequence.
     */
    public ImageTextHolderBinding(Object bindingComponent, View root, int localFieldCount,
                                  FontScaleTextView titleTv, ImageView imageIv,
                                  FontScaleTextView authorTv, ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.imageIv = imageIv;
        this.authorTv = authorTv;
        this.layout = layout;
    }
}
