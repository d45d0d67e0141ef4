package androidx.camera.core;

/** Stand-in for CameraX's (1.0.0-alpha) image analysis use case (camera-core, not served): with no camera no image arrives. */
public final class ImageAnalysis extends UseCase {
    public enum ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }

    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config.lensFacing);
    }
}
