package ad.manager.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Where an opened ad goes: the activity that shows it and the group that its view is added to.
 */
public interface AdContainer {
    void addADView(View view, String type);

    Activity getActivity();

    ViewGroup getParent();

    default ViewGroup getParentGroup() {
        return getParent();
    }
}
