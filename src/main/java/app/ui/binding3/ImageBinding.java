/*
 * Holds two ImageView references, which a concrete binding passes to the constructor; the
 * constructor stores them in firstImage and secondImage after ViewDataBinding records the
 * component, root view and local field count.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public ImageBinding(Object component, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, ConstraintLayout photoPreview) {
        super(component, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
