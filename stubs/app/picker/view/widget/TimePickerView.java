package app.picker.view.widget;

import app.picker.view.builder.TimePickerBuilder;

/** Android-PickerView's time picker (stand-in) under the app's renamed picker name. */
public class TimePickerView extends com.bigkoo.pickerview.view.TimePickerView {

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
    }

    /** Lunar calendar on or off (kept; dates stay Gregorian). */
    public void setLunarMode(boolean lunar) {
        o0o0Oo(lunar);
    }
}
