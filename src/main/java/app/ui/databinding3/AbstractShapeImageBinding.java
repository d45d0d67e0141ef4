/*
 * Abstract binding base holding a ShapeableImageView and three TextView references. A concrete
 * subclass supplies them through the constructor, which calls ViewDataBinding with the component,
 * root and field count and then stores each view in a public final field.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractShapeImageBinding extends ViewDataBinding {

    public final ShapeableImageView shapeImage;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public AbstractShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView shapeImage, TextView textOne, TextView textTwo, TextView textThree) {
        super( _bindingComponent, _root, _localFieldCount);
        this.shapeImage = shapeImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
