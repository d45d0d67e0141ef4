/*
 * Abstract base that holds two image views, a LinearLayout and a TextView as public final fields.
 * The argument names differ from the field names (imageView44 becomes ivDo, imageView43 deleteSize
 * and textView25 textView26), so match arguments by position.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ImageLinearBinding extends o00OO0oo_2 {

    public final ImageView ivDo;
    public final LinearLayout llMain;
    public final ImageView deleteSize;
    public final TextView textView26;
    

    public ImageLinearBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView44, LinearLayout linearLayout
            , ImageView imageView43, TextView textView25) {
        super(bindingComponent, root, localFieldCount);
        this.ivDo = imageView44;
        this.llMain = linearLayout;
        this.deleteSize = imageView43;
        this.textView26 = textView25;
    }

}
