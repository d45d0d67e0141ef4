/*
 * Base binding for a scene's task page that keeps the included header and item, the animation, the
 * task area and the task name in final fields filled once through the constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding2.DaysItem;
import com.airbnb.lottie.LottieAnimationView;
import o0ooo.o00OO.o00OO0oo_2;

/** A scene's task page: the included header and item, the animation, the task area and name. */
public abstract class TaskDetailLayoutBase extends o00OO0oo_2 {
    /**
     * Its type is SceneHeaderBinding; nothing stored here is a view model.
     */
    public final SceneHeaderBinding taskViewModel;
    public final LottieAnimationView animationView;
    /**
     * Typed DaysItem, the same type that AppBarIncludeBinding passes as its included item.
     */
    public final DaysItem itemModel;
    public final FrameLayout taskLayout;
    public final TextView taskNameText;

    public TaskDetailLayoutBase(Object bindingComponent, View root, int localFieldCount,
            SceneHeaderBinding taskViewModel, LottieAnimationView animationView, DaysItem itemModel,
            FrameLayout taskLayout, TextView taskNameText) {
        super(bindingComponent, root, localFieldCount);
        this.taskViewModel = taskViewModel;
        this.animationView = animationView;
        this.itemModel = itemModel;
        this.taskLayout = taskLayout;
        this.taskNameText = taskNameText;
    }
}
