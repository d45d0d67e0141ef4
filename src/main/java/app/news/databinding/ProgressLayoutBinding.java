/*
 * Base binding of the news container layout. It passes the frame, progress bar and root layout up
 * to AbstractLoadingBinding, and it also keeps the progress bar and the root in its own public
 * fields so code holding this type can read them.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The news container layout's base binding: AbstractLoadingBinding's views under the names NewsFragment reads. */
public abstract class ProgressLayoutBinding extends AbstractLoadingBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;

    public ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerLayout, ProgressBar progressBar, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount, containerLayout, progressBar, rootLayout);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
