package solvevik.core.impl.base.view.ui.dislike.callback;

/** Told by the dislike panel once it has been laid out. */
public interface DislikeCallback {
    void onReady();
}
