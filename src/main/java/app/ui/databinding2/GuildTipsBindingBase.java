/*
 * Abstract base for the guild tips binding: the constructor receives the root view, a local field
 * count, a button, a close image, a percent text and two tip texts, and passes only the first
 * three to o00OO0oo_2.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class GuildTipsBindingBase extends o00OO0oo_2 {

    public GuildTipsBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton guildBtn, ImageView guildCloseBtn, TextView guildPercentText, AppCompatTextView guildTips, AppCompatTextView guildTips2) {
        super(bindingComponent, root, localFieldCount);
    }
}
