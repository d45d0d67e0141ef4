package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The news error layout's binding under the name that NewsDataBinderMapper creates it by. */
public class ImageTextBinding extends NewsLayoutErrorBinding {
    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
