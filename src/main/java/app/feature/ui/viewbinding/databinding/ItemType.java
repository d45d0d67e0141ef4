package app.feature.ui.viewbinding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding2.TabFragmentBinding;

/** magic_fragment_tab, as viewbinding.ViewBinderMapper binds it: its root is the tab's list. */
public class ItemType extends TabFragmentBinding {

    public ItemType(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (RecyclerView) root);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
