/*
 * Keeps the context, select listener, custom layout and its listener, which build hands to a new
 * OptionsPickerView.
 */
package app.picker.view.builder;

import android.content.Context;

import app.picker.view.listener.OptionsSelectListener;
import app.picker.view.listener.ViewClickListener;
import app.picker.view.widget.OptionsPickerView;

/** Android-PickerView's options picker builder (not served), renamed: its listener and custom layout. */
public class OptionsPickerBuilder {
    public final Context context;
    public final OptionsSelectListener selectListener;
    public int layoutRes;
    public ViewClickListener customListener;

    public OptionsPickerBuilder(Context context, OptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, ViewClickListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
