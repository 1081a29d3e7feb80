/*
 * Stand-in for androidx.camera.core.CameraSelector (CameraX is not served): the stand-in device
 * has one camera, so the lens choice is ignored.
 */
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
