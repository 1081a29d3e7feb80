/*
 * Stand-in for androidx.camera.core.ImageCapture (CameraX is not served; no camera under
 * Robolectric): takePicture delivers the JPEG named by the system property "camera.image"
 * (StandInCamera) as a JPEG ImageProxy with one plane, on the given executor.
 */
package androidx.camera.core;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_CAPTURE_FAILED = 2;

    private ImageCapture() {
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    /**
     * Unlike CameraX, which captures a fresh frame from the camera, this stub reads the current
     * JPEG file on each call and runs the callback on the executor.
     */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> {
            byte[] jpeg = StandInCamera.readJpeg();
            if (jpeg == null) {
                callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED,
                        "No picture in front of the camera (" + StandInCamera.PROPERTY + ")", null));
            } else {
                callback.onCaptureSuccess(new JpegImage(jpeg));
            }
        });
    }

    public static final class Builder {
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    /** A captured JPEG: plane 0 holds the whole file. */
    private static final class JpegImage implements ImageProxy {
        private final ByteBuffer buffer;
        private final int width;
        private final int height;

        JpegImage(byte[] jpeg) {
            buffer = ByteBuffer.wrap(jpeg);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
            width = bounds.outWidth;
            height = bounds.outHeight;
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{() -> buffer};
        }

        @Override
        public ImageInfo getImageInfo() {
            // Rotation is always 0 here, whereas CameraX reports the rotation that the target
            // rotation calls for.
            return () -> 0;
        }

        @Override
        public void close() {
        }
    }
}
