/*
 * Keeps one shared list of shown dialogs behind a single instance. Every method is synchronized on
 * that instance, so threads see one consistent list.
 */
package solvevik.core.impl.base.view.ui.dislike;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/** The dislike dialogs now shown: show registers one, dismiss takes it off. */
public final class DialogRegistry {
    private static final DialogRegistry INSTANCE = new DialogRegistry();
    private final List<Dialog> dialogs = new ArrayList<>();

    private DialogRegistry() {
    }

    public static DialogRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Dialog dialog) {
        // The contains check keeps a dialog from being listed twice, so a single unregister takes
        // it off.
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    public synchronized void unregister(Dialog dialog) {
        dialogs.remove(dialog);
    }

    public synchronized boolean isShown(Dialog dialog) {
        return dialogs.contains(dialog);
    }
}
