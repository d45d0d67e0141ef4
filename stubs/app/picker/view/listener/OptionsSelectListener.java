package app.picker.view.listener;

import android.view.View;

/** Android-PickerView's options listener (not served), renamed: told the options that the user confirms. */
public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
