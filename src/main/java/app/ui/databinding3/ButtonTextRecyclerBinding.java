/*
 * Abstract layout-binding base that forwards the binding component, root view and local field
 * count to the DataBindingUtil constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lib.databinding.DataBindingUtil;

public abstract class ButtonTextRecyclerBinding extends DataBindingUtil {
    public ButtonTextRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
        Button button,
        TextView title,
        RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
