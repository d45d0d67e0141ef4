/*
 * Holds typed references to a media list screen's views: two RecyclerViews, two TextViews, an
 * ImageView with a RelativeLayout, a LinearLayout, another RelativeLayout and a ConstraintLayout.
 * A subclass supplies them through the constructor, which stores each one in a final field after
 * ViewDataBinding records component, root and localFieldCount.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MediaListBinding extends ViewDataBinding {

    public MediaListBinding(Object component, View root, int localFieldCount, ImageView fibImage, RelativeLayout fibLayout, TextView folderText, LinearLayout nullLl, RecyclerView listRecyclerLeft, RecyclerView listRecyclerRight, RelativeLayout section, ConstraintLayout media, TextView sumCount) {
        super(component, root, localFieldCount);
        // Parameters are renamed when stored: fibImage becomes iconImage, fibLayout iconContainer,
        // nullLl emptyLayout, section bottomLayout, media contentLayout and sumCount footerText.
        this.iconImage = fibImage;
        this.iconContainer = fibLayout;
        this.titleText = folderText;
        this.emptyLayout = nullLl;
        this.leftList = listRecyclerLeft;
        this.rightList = listRecyclerRight;
        this.bottomLayout = section;
        this.contentLayout = media;
        this.footerText = sumCount;
    }

    @NonNull
    public final ImageView iconImage

    ;
    @NonNull
    public final RelativeLayout iconContainer

    ;
    @NonNull
    public final TextView titleText

    ;
    @NonNull
    public final LinearLayout emptyLayout

    ;
    @NonNull
    public final RecyclerView leftList

    ;
    @NonNull
    public final RecyclerView rightList

    ;
    @NonNull
    public final RelativeLayout bottomLayout

    ;
    @NonNull
    public final ConstraintLayout contentLayout

    ;
    @NonNull
    public final TextView footerText

    ;
}
