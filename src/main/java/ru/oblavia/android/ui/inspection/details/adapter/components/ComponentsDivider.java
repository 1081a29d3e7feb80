/*
 * Draws a one-pixel divider line under the component rows of a RecyclerView.
 */
package ru.oblavia.android.ui.inspection.details.adapter.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.R;

/**
 * A one-pixel line in gray_divider under every component row except the last one.
 */
public class ComponentsDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public ComponentsDivider(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.gray_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves one pixel below every row, including the last one.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops before the last attached child and paints each line into the reserved
        // pixel under a row, spanning the width inside the padding.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            int top = parent.getChildAt(i).getBottom();
            canvas.drawRect(left, top, right, top + 1, paint);
        }
    }
}
