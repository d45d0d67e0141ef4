/*
 * Abstract base for the game guide dialog binding. It stores the guide button, close text and main
 * image that the concrete constructor resolves and passes in.
 */
package app.dialog.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import o0ooo.o00OO.o00OO0oo_2;

/** The game guide dialog's views: its button, close text and main image. */
public abstract class GuideDialogBaseBinding extends o00OO0oo_2 {

    public final AppCompatButton guideButton;
    public final AppCompatTextView closeText;
    public final AppCompatImageView mainImage;

    /**
     * Each view has its own type, so passing arguments in the wrong order fails to compile instead
     * of binding the wrong view.
     */
    protected GuideDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton guideButton, AppCompatTextView closeText, AppCompatImageView mainImage) {
        super(bindingComponent, root, localFieldCount);
        this.guideButton = guideButton;
        this.closeText = closeText;
        this.mainImage = mainImage;
    }
}
