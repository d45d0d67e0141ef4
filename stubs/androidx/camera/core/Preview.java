package androidx.camera.core;

/**
 * Stand-in for CameraX's (1.0.0-alpha) preview use case (camera-core, not served). With no camera on
 * the host no output is ever delivered; the torch is asked for only while the preview is bound.
 */
public final class Preview extends UseCase {
    private OnPreviewOutputUpdateListener listener;
    private boolean torchOn;
    boolean bound;

    public Preview(PreviewConfig config) {
        super(config.lensFacing);
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    public void enableTorch(boolean torch) {
        torchOn = torch && bound;
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    /** What a bound preview hands its listener (its surface texture); never made here. */
    public abstract static class PreviewOutput {
    }
}
