/*
 * Holds the ad row's views as final fields. A subclass sets them once, through this constructor,
 * passing in views it has already found.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import lib.databinding.ViewDataBinding;

/** The base of the news list's ad row binding (news_item_news_ad), with the names NewsAdAdapter reads. */
public abstract class MainScreenBinding extends ViewDataBinding {
    public final FontScaleTextView captionView;
    public final FontScaleButton actionButton;
    public final ImageButton closeButton;
    public final RunningBorderView borderView;
    public final ImageView avatarView;
    public final FontScaleTextView subtitleView;
    public final ImageView iconView;
    public final FontScaleTextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * The parameters keep the layout's names and map to the fields in order: brandName goes to
     * captionView, light to borderView, logo to avatarView, mark to subtitleView and preview to
     * iconView; button, close, title and rootLayout go to fields of matching meaning.
     */
    public MainScreenBinding(Object bindingComponent, View root, int localFieldCount,
            FontScaleTextView brandName, FontScaleButton button, ImageButton close,
            RunningBorderView light, ImageView logo, FontScaleTextView mark, ImageView preview,
            FontScaleTextView title, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        // The views are not checked, so a view passed in as null stays null in its field.
        this.captionView = brandName;
        this.actionButton = button;
        this.closeButton = close;
        this.borderView = light;
        this.avatarView = logo;
        this.subtitleView = mark;
        this.iconView = preview;
        this.titleView = title;
        this.rootLayout = rootLayout;
    }
}
