/*
 * Abstract binding base for a photo preview made of a PhotoView, a delete ImageView and a
 * ConstraintLayout root; its constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoPreviewBinding extends ViewDataBinding {

    public PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView photoView, ImageView deleteView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
