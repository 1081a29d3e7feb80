package ru.oblavia.android.ui.inspection.details.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import ru.oblavia.android.R;

/**
 * Horizontal bar of a factor in percent (0..100) in the factor's colour over a grey track.
 * getProgress is the last value set, not the frame being drawn while the bar fills.
 */
public class FactorProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private float drawn;
    private ValueAnimator animator;

    public FactorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_progress_grey));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.gray_ccc));
    }

    public float getProgress() {
        return progress;
    }

    /**
     * With animate the bar fills from 0 over one second, like the percent text beside it.
     */
    public void setProgress(float value, boolean animate) {
        progress = value;
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            animator = ValueAnimator.ofFloat(0f, value);
            animator.setDuration(1000L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                drawn = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            drawn = value;
            invalidate();
        }
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.right = getWidth() * Math.max(0f, Math.min(drawn, 100f)) / 100f;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
