/*
 * Stand-in for androidx.camera.core.Preview (CameraX is not served): when bound, the stand-in
 * camera hands its frame source to the surface provider (PreviewView).
 */
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Told once the preview is bound; it then shows StandInCamera's frames (real CameraX passes a SurfaceRequest). */
    public interface SurfaceProvider {
        void onSurfaceRequested();
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Called by the camera provider on bind. */
    public void attach() {
        if (surfaceProvider != null) surfaceProvider.onSurfaceRequested();
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
