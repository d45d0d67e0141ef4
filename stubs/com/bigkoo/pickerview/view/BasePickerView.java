package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Android-PickerView's picker base (not served): show puts the picker's layout at the
 * bottom of the activity's content, dismiss takes it away.
 */
public class BasePickerView {
    private final Context context;
    protected View content;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public void show() {
        if (content.getParent() != null || !(context instanceof Activity)) return;
        ViewGroup parent = ((Activity) context).findViewById(android.R.id.content);
        parent.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss() {
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
    }
}
