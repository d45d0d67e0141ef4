/*
 * Abstract data binding that holds a label view, a submit button and a text input, each set once
 * by the constructor from views passed in the order label, button, input.
 */
package app.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import lib.databinding.ViewDataBinding;

public abstract class InputBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public final View labelView;
    public final EditText inputEdit;

    public InputBindingBase(Object bindingComponent, View root, int localFieldCount,
                            View labelView, Button submitButton, EditText inputEdit) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
    }
}
