/*
 * Binds the error layout's root, image and text and has no variables. mapBindings fills a
 * three-slot array, with the root in slot 0 and the views at the indices 1 and 2 that viewIds
 * gives. The second constructor hands these slots to the superclass. The dirty flags only track
 * whether a rebind is pending.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.R;

/** The binding of the news error layout (news_layout_error), included by the news list screens. */
public class NewsLayoutErrorBinding extends ErrorLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.error_iv, 1);
        viewIds.put(R.id.error_tv, 2);
    }

    /**
     * -1 sets every bit, so the binding counts as dirty from the start.
     */
    public long dirtyFlags = -1L;

    public NewsLayoutErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    public NewsLayoutErrorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);
        // Clears the root's layout tag after mapBindings has used it.
        this.constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so executing only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind schedules executeBindings to run.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that the variable id is unknown, since the layout declares
        // no variables.
        return false;
    }
}
