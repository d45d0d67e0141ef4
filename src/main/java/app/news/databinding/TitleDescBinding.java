/*
 * Binds a text-only news item with a title, description and author over a constraint root, with no
 * variables or observed fields. The constructor maps views into four slots and passes them to the
 * base. The other methods just set and clear a dirty flag.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dp.impl.NewsLayoutIds;

public class TitleDescBinding extends TitleDescBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Title, description and author take slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(NewsLayoutIds.item_title_tv, 1);
        viewIds.put(NewsLayoutIds.item_desc_tv, 2);
        viewIds.put(NewsLayoutIds.item_author_tv, 3);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll resets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public TitleDescBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    public TitleDescBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in reverse order, 3, 2, 1, 0, because the base expects author, description,
        // title, then layout.
        super(bindingComponent, view, 0, (FontScaleTextView) bindings[3], (FontScaleTextView) bindings[2],
                (FontScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.layout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
