/*
 * Holds typed references to two ImageViews and a CoordinatorLayout, which a subclass such as
 * PhotoPreviewBinding takes from the inflated view tree and passes to the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCoordinatorBinding extends ViewDataBinding {

    /**
     * The parameter names differ from the field names: blurImage is stored as backgroundImage and
     * thumbImage as photoImage.
     */
    public ImageCoordinatorBinding(Object component, View root, int localFieldCount, ImageView blurImage, ImageView thumbImage, CoordinatorLayout coordinator) {
        super(component, root, localFieldCount);
        this.backgroundImage = blurImage;
        this.photoImage = thumbImage;
        this.coordinatorLayout = coordinator;
    }

    @NonNull
    public final ImageView backgroundImage

    ;
    @NonNull
    public final ImageView photoImage

    ;
    @NonNull
    public final CoordinatorLayout coordinatorLayout

    ;
}
