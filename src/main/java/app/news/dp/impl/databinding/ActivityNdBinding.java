package app.news.dp.impl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.news.databinding.WebActivityBinding;

/** The news detail screen's binding (news_activity_nd): WebActivityBinding binds that layout. */
public class ActivityNdBinding extends WebActivityBinding {
    public ActivityNdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
