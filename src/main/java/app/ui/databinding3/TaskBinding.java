/*
 * Base binding for a task row that keeps its name text, done mark and progress spinner in final
 * fields, which subclasses fill once through the protected constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tz.gg.kits.textscale.TextScaleTextView;

import o0ooo.o00OO.o00OO0oo_2;

/** A task row (scenes_item_task): its name, its done mark and its progress spinner. */
public abstract class TaskBinding extends o00OO0oo_2 {
    public final TextScaleTextView titleView;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    protected TaskBinding(Object bindingComponent, View root, int localFieldCount,
            TextScaleTextView titleView, ImageView imageView, ProgressBar progressBar) {
        // The base is built first; the three views are then stored as passed.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
