package app.ui.presenter;

/** The view side of a presenter: the page that shows what the presenter loads. */
public interface MvpView {
}
