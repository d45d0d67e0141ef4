package app.picker.view.listener;

import android.view.View;

/** Android-PickerView's CustomListener (stand-in) under the app's renamed picker name: handed the custom layout. */
public interface ViewClickListener extends com.bigkoo.pickerview.listener.CustomListener {
    void onLayout(View v);

    @Override
    default void customLayout(View v) {
        onLayout(v);
    }
}
