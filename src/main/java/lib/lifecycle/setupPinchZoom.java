package lib.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** androidx.lifecycle.ViewModelProvider under the name that the phrase screen's factory uses. */
public final class setupPinchZoom {
    private setupPinchZoom() {
    }

    /** ViewModelProvider.Factory, declared in Java so that its callers' nullable bound overrides it. */
    public interface Factory extends ViewModelProvider.Factory {
        @Override
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
