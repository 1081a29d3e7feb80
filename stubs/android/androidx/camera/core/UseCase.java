/*
 * Stand-in for androidx.camera.core.UseCase (CameraX is not served and there is no camera under
 * Robolectric): common type of the use cases bound to the stand-in camera.
 */
package androidx.camera.core;

public abstract class UseCase {
}
