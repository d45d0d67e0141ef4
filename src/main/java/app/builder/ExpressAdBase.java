package app.builder;

import android.app.Activity;
import android.view.View;

import java.util.Map;

/** A template (express) ad: the SDK renders its view; events go to the listener that is set. */
public abstract class ExpressAdBase extends AdData {

    private AdDataCallback listener;

    public void setListener(AdDataCallback listener) {
        this.listener = listener;
    }

    public abstract void setDislikeListener(Activity activity, AdLifecycleEvent dislikeListener);

    public abstract View getView();

    public abstract long getExpireTime();

    public abstract String getAdSource();

    public abstract Map<String, Object> getExtraInfo();

    public abstract void destroy();

    public abstract void showDislikeDialog(Activity activity, AdLifecycleEvent dislikeListener);

    public abstract void setVideoListener(AdVideoListener videoListener);
}
