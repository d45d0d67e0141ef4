/*
 * Abstract base that stores the views of a preview layout: a ViewPager, a TabLayout, two texts and
 * the binding of an included header. Subclasses such as GalleryPreviewBinding pass in views they
 * pulled from the inflated tree. The superclass receives the binding component, root and
 * observable field count.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding2.DaysItem;

public abstract class PreviewLayoutBinding extends o00OO0oo_2 {

    public final TextView tipText;
    public final ViewPager viewPager;
    public final TextView sizeTotalText;
    public final TabLayout tabLayout;
    public final DaysItem videoBinding;

    public PreviewLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout bottomLayout
            , TextView deleteMedia
            , ViewPager recycleViewpager
            , TextView resumeMedia
            , TabLayout tabLayout
            , DaysItem videoBinding
    ) {
        // Fields are final and set only here, so the views cannot change after construction.
        super(bindingComponent, root, localFieldCount);
        // tipText holds the view passed as deleteMedia, and sizeTotalText (below) holds
        // resumeMedia; bottomLayout is not stored.
        this.tipText = deleteMedia;
        this.viewPager = recycleViewpager;
        this.sizeTotalText = resumeMedia;
        this.tabLayout = tabLayout;
        this.videoBinding = videoBinding;
    }

}
