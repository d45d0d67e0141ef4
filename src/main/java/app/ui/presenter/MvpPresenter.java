package app.ui.presenter;

/** A presenter of a page: the page drops it (detachView) when it goes. */
public interface MvpPresenter {
    void detachView();
}
