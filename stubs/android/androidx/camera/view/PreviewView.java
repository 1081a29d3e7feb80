/*
 * Stand-in for androidx.camera.view.PreviewView (CameraX is not served; no camera under
 * Robolectric): once a bound Preview asks for its surface it shows the stand-in camera's frame
 * (the JPEG of the system property "camera.image"); getBitmap() returns the current frame.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;
import androidx.camera.core.StandInCamera;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    private boolean streaming;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return () -> {
            streaming = true;
            frameView.setImageBitmap(StandInCamera.readFrame());
        };
    }

    /** The frame on screen now, or null while no preview is bound. */
    public Bitmap getBitmap() {
        if (!streaming) return null;
        Bitmap frame = StandInCamera.readFrame();
        frameView.setImageBitmap(frame);
        return frame;
    }
}
