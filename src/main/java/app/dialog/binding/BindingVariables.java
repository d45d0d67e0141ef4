package app.dialog.binding;

/** Data-binding field ids of the reward dialogs' bindings: 0 stands for all fields. */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int progressLayout = 1;

    private BindingVariables() {
    }
}
