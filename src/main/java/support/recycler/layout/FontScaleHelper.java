package support.recycler.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical list layout of the folder and audio lists. */
public class FontScaleHelper extends LinearLayoutManager {
    public FontScaleHelper(Context context) {
        super(context);
    }
}
