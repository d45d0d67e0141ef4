/*
 * Abstract binding for the image-text ad template, holding its button, title, close button,
 * container, content layout, logo and root layout. Besides storing those views, it offers static
 * factories that inflate the news_ad_tmpl_image_text layout and return its binding. inflate
 * supplies the default binding component and delegates to inflateInternal, which calls the base
 * class inflation and casts the result.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import lib.databinding.ViewDataBinding;

import app.dp.impl.LayoutIds;

public abstract class NewsAdImageTextBinding extends ViewDataBinding {
    public final FontScaleButton adButton;
    public final FontScaleTextView adTitleTv;
    public final ImageButton closeButton;
    public final FrameLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView logoIv;
    public final RelativeLayout rootLayout;

    /**
     * Each view is stored as given and the constructor does no lookup, so callers must pass views
     * in parameter order.
     */
    public NewsAdImageTextBinding(Object bindingComponent, View root, int localFieldCount,
                                  FontScaleButton adButton, FontScaleTextView adTitleTv,
                                  RunningBorderView runningBorderView, ImageButton closeButton,
                                  FrameLayout containerLayout, ConstraintLayout contentLayout,
                                  ImageView logoIv, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adButton = adButton;
        this.adTitleTv = adTitleTv;
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.logoIv = logoIv;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses DataBindingUtil's default component, so a caller that needs a different binding
     * component calls inflateInternal directly.
     */
    public static NewsAdImageTextBinding inflate(LayoutInflater layoutInflater,
                                                 ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsAdImageTextBinding inflateInternal(LayoutInflater layoutInflater,
                                                         ViewGroup viewGroup, boolean attachToParent,
                                                         Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // NewsAdImageTextBinding.
        return (NewsAdImageTextBinding) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds.news_ad_tmpl_image_text, viewGroup, attachToParent, bindingComponent);
    }
}
