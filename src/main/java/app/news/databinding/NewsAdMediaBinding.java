/*
 * Abstract base for media news ad bindings that keeps the description, title, close button, ad
 * container, logo and root views for callers, and offers inflate entry points. The three-argument
 * inflate takes the default binding component from DataBindingUtil and delegates to the
 * four-argument form. That form inflates the news_ad_tmpl_media_simple layout through
 * inflateInternal.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import lib.databinding.ViewDataBinding;

import app.dp.impl.LayoutIds;

public abstract class NewsAdMediaBinding extends ViewDataBinding {

    public final TextView adDescText;
    public final TextView adTitleText;
    public final ImageButton adCloseBtn;
    public final FrameLayout realAdContainer;
    public final ImageView adLogo;
    public final RelativeLayout rootLayout;

    public NewsAdMediaBinding(Object bindingComponent, View root, int localFieldCount
        , TextView adDesc, TextView adTitle, RunningBorderView newsBorder, ImageButton newsCloseIv
        , FrameLayout newsContainerLayout, ConstraintLayout newsContentLayout, ImageView newsLogoIv
        , RelativeLayout root_View) {
        super(bindingComponent, root, localFieldCount);
        this.adDescText = adDesc;
        this.adTitleText = adTitle;
        this.adCloseBtn = newsCloseIv;
        this.realAdContainer = newsContainerLayout;
        this.adLogo = newsLogoIv;
        this.rootLayout = root_View;
    }

    /**
     * Passes root and attachToRoot through unchanged; which concrete binding comes back depends on
     * what inflateInternal builds for the layout.
     */
    public static NewsAdMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsAdMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, LayoutIds.news_ad_tmpl_media_simple, root, attachToRoot, bindingComponent);
    }
}
