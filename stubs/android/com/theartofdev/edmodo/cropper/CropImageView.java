/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served):
 * shows the picture with a crop frame the user drags (inside: move it; near a corner: resize it),
 * tells the change listener when a drag has moved the frame, and getCroppedImage() really cuts the
 * frame's area out of the picture. As in the library, a crop rect without area leaves the initial
 * frame at 10% inside each image edge. The picture is loaded at once, not on a worker.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class CropImageView extends ImageView {
    public interface OnSetCropWindowChangeListener {
        void onCropWindowChanged();
    }

    private Bitmap bitmap;
    private Rect initialRect;
    private final RectF frame = new RectF();
    private OnSetCropWindowChangeListener cropWindowChangeListener;
    private final Paint framePaint = new Paint();
    private float lastX, lastY;
    private int dragCorner = -1; // -1 none, 0..3 corner (lt, rt, rb, lb), 4 move
    private boolean moved;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setCropRect(Rect rect) {
        initialRect = rect;
        if (bitmap != null) initFrame();
    }

    public void setImageUriAsync(Uri uri) {
        Bitmap loaded = null;
        // Read as bytes: decoding from a file descriptor needs JDK internals Robolectric cannot open.
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : getContext().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            loaded = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        } catch (Exception ignored) {
            // nothing to show, as the library shows nothing for an unreadable picture
        }
        bitmap = loaded;
        setImageBitmap(loaded);
        if (bitmap != null) initFrame();
    }

    public void setOnCropWindowChangedListener(OnSetCropWindowChangeListener listener) {
        cropWindowChangeListener = listener;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect r = new Rect();
        frame.round(r);
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }

    private void initFrame() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (initialRect != null && initialRect.width() > 0 && initialRect.height() > 0) {
            frame.set(initialRect);
            frame.intersect(0, 0, w, h);
        } else {
            frame.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
        }
        invalidate();
    }

    /** Touch point in picture coordinates. */
    private float[] toImage(MotionEvent e) {
        float[] p = {e.getX() - getPaddingLeft(), e.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(p);
        return p;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) return false;
        float[] p = toImage(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The grab distance is 5% of the picture's longer side in picture pixels, whereas
                // the library measures its touch radius in dp on screen.
                float grab = Math.max(bitmap.getWidth(), bitmap.getHeight()) * 0.05f;
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                        {frame.right, frame.bottom}, {frame.left, frame.bottom}};
                dragCorner = frame.contains(p[0], p[1]) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(p[0] - corners[i][0]) < grab && Math.abs(p[1] - corners[i][1]) < grab) dragCorner = i;
                }
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(p[0] - lastX, p[1] - lastY);
                break;
            case MotionEvent.ACTION_UP:
                dragTo(p[0] - lastX, p[1] - lastY);
                if (moved && cropWindowChangeListener != null) cropWindowChangeListener.onCropWindowChanged();
                dragCorner = -1;
                break;
            default:
                dragCorner = -1;
                break;
        }
        lastX = p[0];
        lastY = p[1];
        return true;
    }

    private void dragTo(float dx, float dy) {
        if (dragCorner < 0 || (dx == 0 && dy == 0)) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // The smallest frame side is 5% of the picture's shorter side here, not the library's
        // dp-based minimum crop window size.
        float min = Math.min(w, h) * 0.05f;
        RectF before = new RectF(frame);
        if (dragCorner == 4) {
            dx = Math.max(-frame.left, Math.min(w - frame.right, dx));
            dy = Math.max(-frame.top, Math.min(h - frame.bottom, dy));
            frame.offset(dx, dy);
        } else {
            if (dragCorner == 0 || dragCorner == 3) frame.left = Math.max(0, Math.min(frame.right - min, frame.left + dx));
            else frame.right = Math.min(w, Math.max(frame.left + min, frame.right + dx));
            if (dragCorner == 0 || dragCorner == 1) frame.top = Math.max(0, Math.min(frame.bottom - min, frame.top + dy));
            else frame.bottom = Math.min(h, Math.max(frame.top + min, frame.bottom + dy));
        }
        moved |= !frame.equals(before);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF onScreen = new RectF();
        getImageMatrix().mapRect(onScreen, frame);
        onScreen.offset(getPaddingLeft(), getPaddingTop());
        // Only a white border is drawn, whereas the library also dims the area outside the frame
        // and draws corner handles and guidelines.
        canvas.drawRect(onScreen, framePaint);
    }
}
