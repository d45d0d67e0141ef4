/*
 * Abstract binding base holding four TextView references that a concrete subclass looks up and
 * passes in, after forwarding the first three arguments to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourTextBinding extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    /**
     * Each view lands in a public final field, so the references stay fixed for the life of the
     * binding.
     */
    public AbstractFourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super( _bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
