/*
 * Stand-in for com.isseiaoki.simplecropview.CropImageView (SimpleCropView, not served): shows the
 * picture (file or content Uri) with its crop frame, turns it by 90 degrees steps, and
 * getCroppedBitmap() really cuts the frame out of the turned picture, scaled down to the output
 * max size. The frame is fixed as the library places it at first: the largest centred square in
 * CIRCLE_SQUARE mode (drawn as a circle), the whole picture in FREE mode; it cannot be dragged.
 * The picture is read at once; the callback comes on the main looper, as the library's does.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;

public class CropImageView extends ImageView {

    public enum CropMode { FREE, CIRCLE_SQUARE }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private CropMode cropMode = CropMode.FREE;
    private int outputMaxWidth, outputMaxHeight;
    private Uri sourceUri;
    private Bitmap turned;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setOutputMaxSize(int maxWidth, int maxHeight) {
        outputMaxWidth = maxWidth;
        outputMaxHeight = maxHeight;
    }

    public void startLoad(Uri uri, LoadCallback callback) {
        sourceUri = uri;
        Throwable error = null;
        Bitmap loaded = null;
        try {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
            }
            if (loaded == null) error = new IllegalArgumentException("Not a picture: " + uri);
        } catch (Exception e) {
            error = e;
        }
        turned = loaded;
        setImageBitmap(loaded);
        final Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (failure == null) callback.onSuccess();
            else callback.onError(failure);
        });
    }

    public void rotateImage(RotateDegrees degrees) {
        if (turned == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        turned = Bitmap.createBitmap(turned, 0, 0, turned.getWidth(), turned.getHeight(), matrix, true);
        setImageBitmap(turned);
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public Bitmap getCroppedBitmap() {
        if (turned == null) return null;
        RectF f = frame();
        Bitmap cropped = Bitmap.createBitmap(turned, Math.round(f.left), Math.round(f.top),
                Math.round(f.width()), Math.round(f.height()));
        float scale = 1f;
        if (outputMaxWidth > 0 && cropped.getWidth() > outputMaxWidth) scale = (float) outputMaxWidth / cropped.getWidth();
        if (outputMaxHeight > 0 && cropped.getHeight() * scale > outputMaxHeight) scale = (float) outputMaxHeight / cropped.getHeight();
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        return cropped;
    }

    /** The crop frame in the turned picture's pixels. */
    private RectF frame() {
        int w = turned.getWidth(), h = turned.getHeight();
        if (cropMode == CropMode.CIRCLE_SQUARE) {
            int side = Math.min(w, h);
            return new RectF((w - side) / 2, (h - side) / 2, (w - side) / 2 + side, (h - side) / 2 + side);
        }
        return new RectF(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (turned == null) return;
        RectF onScreen = new RectF();
        getImageMatrix().mapRect(onScreen, frame());
        onScreen.offset(getPaddingLeft(), getPaddingTop());
        if (cropMode == CropMode.CIRCLE_SQUARE) canvas.drawOval(onScreen, framePaint);
        else canvas.drawRect(onScreen, framePaint);
    }
}
