/*
 * Abstract base that keeps a title TextView, a subtitle TextView and a confirm Button as public
 * final fields, beside two CharSequence fields, title and subtitle, that the constructor leaves
 * unset.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class TitleTextBinding extends o00OO0oo_2 {

    public CharSequence title;
    public CharSequence subtitle;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button confirmButton;
    

    public TitleTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnDial, Button subtitle
            , Button textView6, TextView title) {
        super(bindingComponent, root, localFieldCount);
        // The arguments map by position: btnDial becomes titleView, the last argument becomes
        // subtitleView, and textView6 becomes confirmButton.
        this.titleView = btnDial;
        this.subtitleView = title;
        this.confirmButton = textView6;
    }

}
