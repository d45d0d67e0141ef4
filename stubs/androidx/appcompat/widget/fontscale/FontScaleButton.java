/*
 * Stand-in for the font-scaling button of an outside widget library that no registry serves:
 * an AppCompatButton (the text size follows the system font scale as any Button's does).
 */
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FontScaleButton extends AppCompatButton {
    public FontScaleButton(Context context) {
        super(context);
    }

    public FontScaleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontScaleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
