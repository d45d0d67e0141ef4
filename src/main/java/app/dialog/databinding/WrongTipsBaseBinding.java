/*
 * Holds the seven views of the countdown tips dialog in public final fields. They are filled once
 * by a subclass through the protected constructor, which first hands bindingComponent, root and
 * localFieldCount to o00OO0oo_2. Callers obtain an instance for the layout
 * libcommon_fragment_phrase_wrong_tips_dialog through the static inflate.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import o0ooo.o00OO.o00OO0oo_2;

/** The countdown tips dialog's views: its button, the countdown text, the ad frame, its content, star, the close icon shown after the countdown, and the title. */
public abstract class WrongTipsBaseBinding extends o00OO0oo_2 {

    public final AppCompatButton mirrored;
    public final AppCompatTextView countdown;
    public final FrameLayout banner;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView starImage;
    public final AppCompatImageView photoFile;
    public final AppCompatTextView titleText;

    protected WrongTipsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton mirrored, AppCompatTextView countdown, FrameLayout banner, ConstraintLayout contentLayout, AppCompatImageView starImage, AppCompatImageView photoFile, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.mirrored = mirrored;
        this.countdown = countdown;
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.starImage = starImage;
        this.photoFile = photoFile;
        this.titleText = titleText;
    }

    /**
     * Passes the inflater, the tips layout, root, attachToRoot and o0OOO0O0_2.o0ooo() to oOO000
     * and casts the result. A result of any other type ends in a ClassCastException.
     */
    public static WrongTipsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (WrongTipsBaseBinding) oOO000(inflater, android.hctsdhq.cdyctsclean.R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot, o0OOO0O0_2.o0ooo());
    }
}
