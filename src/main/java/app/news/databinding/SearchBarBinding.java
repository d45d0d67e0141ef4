/*
 * Concrete binding for a search bar layout: mapBindings fills four slots from the root view. Slots
 * 1 to 3 go to InputBindingBase as the empty view, search button and edit text, and the
 * LinearLayout at slot 0 is kept here as mboundView0. It holds no variables; dirtyFlags only
 * records whether invalidateAll has run since the last executeBindings.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.dp.impl.NewsLayoutIds;

public class SearchBarBinding extends InputBindingBase {

    public static final ViewDataBinding.IncludedLayouts sDataBindingComponent = null;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(NewsLayoutIds.empty_view, 1);
        viewIdIndex.put(NewsLayoutIds.search_et, 2);
        viewIdIndex.put(NewsLayoutIds.search_btn, 3);
    }
    public long dirtyFlags = -1L;
    /**
     * The root LinearLayout, kept on this class because the superclass constructor takes only the
     * three child views.
     */
    public final LinearLayout mboundView0;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sDataBindingComponent, viewIdIndex));
    }
    public SearchBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the button at slot 3 comes before
        // the edit text at slot 2.
        super(bindingComponent, view, 0
            , (View) bindings[1]
            , (Button) bindings[3]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
