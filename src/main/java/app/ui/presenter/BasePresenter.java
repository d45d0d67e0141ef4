package app.ui.presenter;

/** Keeps the attached view; null while none is attached. */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
