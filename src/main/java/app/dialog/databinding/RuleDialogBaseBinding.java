/*
 * Keeps the rule dialog's four views as public final fields of an abstract subclass of o00OO0oo_2.
 * Only a subclass can construct it. Its constructor passes bindingComponent, root and
 * localFieldCount on to the superclass and stores each view as given, so a field holds whatever
 * the subclass passed, null included.
 */
package app.dialog.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import o0ooo.o00OO.o00OO0oo_2;

/** The rule dialog's views: close icon, rule text, content and title. */
public abstract class RuleDialogBaseBinding extends o00OO0oo_2 {

    public final AppCompatImageView closeImage;
    public final AppCompatTextView contentText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;

    protected RuleDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView closeImage, AppCompatTextView contentText, ConstraintLayout contentLayout, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
