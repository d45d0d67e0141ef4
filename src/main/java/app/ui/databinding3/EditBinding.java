/*
 * Abstract binding base keeping an ImageView and two EditTexts passed by a subclass constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract  class EditBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final ImageView imageView;
    public final EditText descEdit;
    public final EditText nameEdit;

    public   EditBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView  actionButton
            , EditText  actionSubtitle
            , EditText  actionTitle
            , TextView  activityMainContainer

    ) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names differ from fields: actionButton becomes imageView, actionSubtitle
        // becomes nameEdit and actionTitle becomes descEdit.
        this.imageView = actionButton;
        this.nameEdit = actionSubtitle;
        this.descEdit = actionTitle;
    }

}
