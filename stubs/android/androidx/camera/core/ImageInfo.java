/*
 * Stand-in for androidx.camera.core.ImageInfo (CameraX is not served).
 */
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
