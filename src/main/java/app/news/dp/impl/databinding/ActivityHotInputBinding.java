package app.news.dp.impl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.news.databinding.SearchBarBinding;

/** The hot-search input screen's binding (news_activity_hot_input): SearchBarBinding binds that layout. */
public class ActivityHotInputBinding extends SearchBarBinding {
    public ActivityHotInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
