/*
 * Abstract binding base that keeps four view references handed in by a subclass constructor: a
 * Button, two TextViews and an ImageView. The constructor first forwards bindingComponent, root
 * and localFieldCount to o0ooo.o00OO.o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ButtonBinding extends o0ooo.o00OO.o00OO0oo_2 {


    public final Button actionButton;
    public final TextView actionSubtitle;
    /**
     * Holds an ImageView despite its name, and activityMainContainer below holds a TextView, so
     * treat both by these types.
     */
    public final ImageView actionTitle;
    public final TextView activityMainContainer;

    public ButtonBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , TextView actionSubtitle
            , ImageView actionTitle
            , TextView activityMainContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.actionSubtitle = actionSubtitle;
        this.actionTitle = actionTitle;
        this.activityMainContainer = activityMainContainer;
    }

}
