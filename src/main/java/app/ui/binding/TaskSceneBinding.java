/*
 * Abstract binding for the layout LayoutIds.nf_fragment_scenes_task. It exposes the layout's root
 * ConstraintLayout, a RecyclerView and a title TextView. The static inflate methods inflate that
 * layout and cast the result to this type. TaskSceneBindingImpl is one subclass; it passes its
 * looked-up views to this constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.launch.LayoutIds;

public abstract class TaskSceneBinding extends o0ooo.o00OO.o00OO0oo_2 {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * Fields take new names: taskLayout becomes rootLayout and taskTitle becomes titleText. taskText
   * and taskTitle are both TextView, so swapping them compiles but makes the wrong view the title.
   */
  public TaskSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout taskLayout, TextView taskText, ImageView taskImage, RecyclerView taskRecycler,
      TextView taskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = taskLayout;
    this.taskRecycler = taskRecycler;
    this.titleText = taskTitle;
  }

  @NonNull
  public static TaskSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TaskSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException when the binding made for this layout is of another type.
    return (TaskSceneBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.nf_fragment_scenes_task, root, attachToRoot, component);
  }
}
