/*
 * Abstract binding base holding two image buttons, a LinearLayout, a RecyclerView and three
 * AppCompatTextViews, all supplied by a subclass constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBinding extends o0ooo.o00OO.o00OO0oo_2 {
    /**
     * Final and set once in the constructor; the declaration order here differs from the
     * constructor's parameter order.
     */
    public final AppCompatImageButton backButton;
    public final LinearLayout container;
    public final RecyclerView optionList;
    public final AppCompatImageButton setButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;

    public SettingsBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton button1
            , AppCompatButton button2
            , AppCompatTextView button3
            , LinearLayout  cameraX
            , AppCompatImageButton cameraPhotoGridList
            , AppCompatImageButton button33
            , RecyclerView button6
            , AppCompatSeekBar grainSeekBar
            , AppCompatTextView textView2
            , AppCompatTextView textView3
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by parameter position, not name: button3 goes to titleText, cameraX to
        // container, cameraPhotoGridList to backButton, button33 to setButton, button6 to
        // optionList, textView2 to valueText and textView3 to labelText.
        this.titleText = button3;
        this.container = cameraX;
        this.backButton = cameraPhotoGridList;
        this.setButton = button33;
        this.optionList = button6;
        this.valueText = textView2;
        this.labelText = textView3;
    }

}
