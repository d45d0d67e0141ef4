package app.picker.view.builder;

import android.content.Context;

import app.picker.view.listener.TimeChangedListener;
import app.picker.view.widget.TimePickerView;

/** Android-PickerView's time picker builder (stand-in) under the app's renamed picker name; the look settings are kept only as given. */
public class TimePickerBuilder extends com.bigkoo.pickerview.builder.TimePickerBuilder {

    public TimePickerBuilder(Context context, TimeChangedListener listener) {
        super(context, listener);
    }

    public TimePickerBuilder setTextSize(int size) {
        return this;
    }

    public TimePickerBuilder setLineSpacing(float multiplier) {
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    @Override
    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
