/*
 * Holds two child bindings, a SceneHeaderBinding and a DaysItem, handed in by a subclass after the
 * component, root and local field count go to o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding2.DaysItem;
import com.airbnb.lottie.LottieAnimationView;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class TaskDetailBindingBase extends o00OO0oo_2 {
public final SceneHeaderBinding taskViewModel;
public final DaysItem itemModel;
public TaskDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
    SceneHeaderBinding taskViewModel, DaysItem item, TextView title,
    LottieAnimationView anim, TextView name, TextView desc, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskViewModel = taskViewModel;
    // The parameter named item is what itemModel holds.
    this.itemModel = item;
}
}
