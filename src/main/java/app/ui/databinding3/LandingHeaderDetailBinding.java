/*
 * Abstract ViewDataBinding base that stores the header image, the name and description text views
 * and the detail layout as public final fields. detailLayout is typed as a plain View, so callers
 * reach only View methods on it without a cast.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LandingHeaderDetailBinding extends ViewDataBinding {

    public final ImageView headerIv;
    public final TextView detailNameTv;
    public final TextView detailDescTv;
    public final View detailLayout;

    public LandingHeaderDetailBinding(Object bindingComponent, View root, int localFieldIndex, ImageView headerIv, TextView detailNameTv, TextView detailDescTv, View detailLayout) {
        super(bindingComponent, root, localFieldIndex);
        this.headerIv = headerIv;
        this.detailNameTv = detailNameTv;
        this.detailDescTv = detailDescTv;
        this.detailLayout = detailLayout;
    }
}
