package app.feature.changebg.ui;

/** The change-background module's binding variable ids (its BR). */
public final class BindingIds {
    public static final int _all = 0;
    public static final int viewModel = 1;

    private BindingIds() {
    }
}
