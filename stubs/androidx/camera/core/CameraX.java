package androidx.camera.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CameraX's (1.0.0-alpha) entry point (camera-core, not served). The host has no camera:
 * no lens facing has a camera id, use cases are kept as bound to their lifecycle (unbound when it is
 * destroyed) and never receive frames.
 */
public final class CameraX {
    public enum LensFacing { FRONT, BACK }

    private static final List<UseCase> BOUND = new ArrayList<>();

    private CameraX() {
    }

    /** The id of the camera facing that way; null: the host has none. */
    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return null;
    }

    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        final List<UseCase> cases = Arrays.asList(useCases);
        for (UseCase useCase : cases) {
            if (useCase instanceof Preview) {
                ((Preview) useCase).bound = true;
            }
            BOUND.add(useCase);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                unbind(cases.toArray(new UseCase[0]));
            }
        });
    }

    public static void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview) {
                ((Preview) useCase).enableTorch(false);
                ((Preview) useCase).bound = false;
            }
            BOUND.remove(useCase);
        }
    }

    public static void unbindAll() {
        unbind(BOUND.toArray(new UseCase[0]));
    }
}
