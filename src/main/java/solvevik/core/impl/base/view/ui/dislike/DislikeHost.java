package solvevik.core.impl.base.view.ui.dislike;

/** A window that shows the dislike panel and tells its listener when it gains or loses focus. */
public interface DislikeHost {

    void setListener(Listener listener);

    interface Listener {
        void onFocusChanged(DislikeHost host);
    }
}
