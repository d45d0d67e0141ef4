package core.lifecycle;

import androidx.lifecycle.ViewModel;

/** androidx.lifecycle.ViewModelProvider under the name that the junk screen's factory uses. */
public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    /** ViewModelProvider.Factory, declared in Java so that its callers' nullable bound overrides it. */
    public interface Factory extends androidx.lifecycle.ViewModelProvider.Factory {
        @Override
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
