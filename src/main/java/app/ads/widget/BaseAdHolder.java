/*
 * Gives pager item holders empty lifecycle and visibility callbacks. Subclasses override only the
 * attach, start, resume, pause, stop or visibility events they need.
 */
package app.ads.widget;

import android.app.Activity;

import app.builder.AdData;
import ui.animation.RecyclerPagerAdapter;

public abstract class BaseAdHolder<DT> extends RecyclerPagerAdapter.ItemHolder<DT> {

    public void onAttach(Activity activity, AdData.AdLifecycleEvent event) {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onStop() {

    }

    public void onPause() {

    }

    public void onVisibilityChanged(boolean visible) {

    }
}
