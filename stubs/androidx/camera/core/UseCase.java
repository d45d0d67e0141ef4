package androidx.camera.core;

/** Stand-in for CameraX's (1.0.0-alpha) use case base (camera-core, not served): the lens it was configured for. */
public abstract class UseCase {
    final CameraX.LensFacing lensFacing;

    UseCase(CameraX.LensFacing lensFacing) {
        this.lensFacing = lensFacing;
    }
}
