/*
 * Device stand-in for the CameraX stand-ins (no camera under Robolectric): the "camera" sees the
 * JPEG file named by the system property "camera.image". Every capture and every preview frame
 * reads that file again, so the picture in front of the camera can change between shots.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class StandInCamera {
    public static final String PROPERTY = "camera.image";

    private StandInCamera() {
    }

    /** The JPEG bytes in front of the camera, or null when there is no picture. */
    public static byte[] readJpeg() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) return null;
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** The current frame as a bitmap, or null when there is no picture. */
    public static Bitmap readFrame() {
        byte[] jpeg = readJpeg();
        return jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
