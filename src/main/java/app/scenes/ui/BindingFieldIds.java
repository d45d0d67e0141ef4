package app.scenes.ui;

/** Data-binding field ids: ALL stands for every field of a bound object. */
public final class BindingFieldIds {
    public static final int ALL = 0;
}
