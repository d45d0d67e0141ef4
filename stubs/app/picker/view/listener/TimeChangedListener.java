package app.picker.view.listener;

/** Android-PickerView's OnTimeSelectListener (stand-in) under the app's renamed picker name. */
public interface TimeChangedListener extends com.bigkoo.pickerview.listener.OnTimeSelectListener {
}
