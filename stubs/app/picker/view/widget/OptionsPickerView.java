package app.picker.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import app.picker.view.builder.OptionsPickerBuilder;

/**
 * Android-PickerView's options picker (not served), renamed: the custom layout is inflated and
 * handed to its listener; its "optionspicker" row gets a NumberPicker column of the options;
 * show puts the layout at the bottom of the activity's content, dismiss takes it away, and
 * returnData hands the chosen index to the select listener (the second and third are 0).
 */
public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker column;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false);
        column = new NumberPicker(builder.context);
        int rowId = builder.context.getResources().getIdentifier("optionspicker", "id", builder.context.getPackageName());
        View row = rowId == 0 ? null : content.findViewById(rowId);
        if (row instanceof LinearLayout) {
            ((LinearLayout) row).addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (builder.customListener != null) builder.customListener.customLayout(content);
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) column.setDisplayedValues(labels);
        column.setValue(0);
    }

    public void returnData() {
        if (builder.selectListener != null) builder.selectListener.onOptionsSelect(column.getValue(), 0, 0, null);
    }
}
