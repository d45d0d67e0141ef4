/*
 * Abstract ViewDataBinding base whose constructor passes the binding component, root and local
 * field index up and keeps the given SceneHeaderBinding as presenter and DaysItem as adapter, both
 * public final fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DaysItem;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ListBinding extends ViewDataBinding {

    public final SceneHeaderBinding presenter;
    public final DaysItem adapter;

    public ListBinding(Object bindingComponent, View root, int localFieldIndex, SceneHeaderBinding presenter, DaysItem adapter, TextView emptyTv, LottieAnimationView progressBar, RecyclerView recyclerView, TextView descTv) {
        super(bindingComponent, root, localFieldIndex);
        this.presenter = presenter;
        this.adapter = adapter;
    }
}
