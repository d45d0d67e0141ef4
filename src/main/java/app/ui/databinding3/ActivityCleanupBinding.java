/*
 * Holds direct references to the views of a cleanup screen: a title bar, toolbar and settings
 * containers, an animation view, an empty-state container, a file list and a back icon. Subclasses
 * pass these views in through the constructor, which forwards the component, root view and
 * observed-field count to the o00OO0oo_2 base and keeps the views in final fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

public abstract class ActivityCleanupBinding extends o0ooo.o00OO.o00OO0oo_2 {

    // views
    public final TextView titleText;
    public final LinearLayoutCompat toolbarContainer;
    public final LottieAnimationView animationView;
    public final LinearLayout emptyContainer;
    public final RecyclerView fileList;
    public final NewTitleBar titleBar;
    public final LinearLayoutCompat settingsContainer;

    public final ImageView backIcon;
    public final ConstraintLayout rootLayout;

    /**
     * The base call has to come first, and each view is then stored once and never replaced
     * because the fields are final; the rootLayout field takes the last argument, rootLayout1.
     */
    public ActivityCleanupBinding(Object component, View root, int localFieldCount
                      , TextView titleText
                      , LinearLayoutCompat toolbarContainer
                      , LottieAnimationView animationView
                      , LinearLayout emptyContainer
                      , RecyclerView fileList
                      , NewTitleBar titleBar
                      , LinearLayoutCompat settingsContainer
                      , ConstraintLayout rootLayout
                      , ImageView backIcon
                      , ConstraintLayout rootLayout1
                    ) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.toolbarContainer = toolbarContainer;
        this.animationView = animationView;
        this.emptyContainer = emptyContainer;
        this.fileList = fileList;
        this.titleBar = titleBar;
        this.settingsContainer = settingsContainer;
        this.backIcon = backIcon;
        this.rootLayout = rootLayout1;
    }
}
