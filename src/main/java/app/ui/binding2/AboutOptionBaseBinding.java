/*
 * inflate builds the row from open__item_permissions with DataBindingUtil's default component.
 * setModel and getModel give the viewModel variable a second name, and the four overrides pass
 * each of their calls to the matching data-binding call.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.mapper3.LayoutIds;
import app.permission.setting.ConsentItem;
import o0ooo.o00OO.o00OO0oo_2;

/**
 * A consent row (open__item_permissions): its icon, title and text, bound from a ConsentItem. Its
 * binding implements the library's names; the renamed members hand on to them.
 */
public abstract class AboutOptionBaseBinding extends o00OO0oo_2 {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;

    /**
     * This class never assigns it, and getModel returns it as it is, so it is null until something
     * stores a model.
     */
    public ConsentItem viewModel;

    protected AboutOptionBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static AboutOptionBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, LayoutIds.open__item_permissions, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete binding implements this; setModel goes through it, so whatever that
     * implementation does with a new model also runs.
     */
    public abstract void setViewModel(ConsentItem viewModel);

    /** The row's variable as its callers name it. */
    public void setModel(ConsentItem model) {
        setViewModel(model);
    }

    public ConsentItem getModel() {
        return viewModel;
    }

    @Override
    public void o0O00000() {
        executeBindings();
    }

    @Override
    public boolean ooOo0oo() {
        return hasPendingBindings();
    }

    @Override
    public void oooOOooO() {
        invalidateAll();
    }

    /**
     * The changed observable's local id, the object and its field id go to onFieldChange, and its
     * answer (whether to rebind) is returned unchanged.
     */
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }
}
