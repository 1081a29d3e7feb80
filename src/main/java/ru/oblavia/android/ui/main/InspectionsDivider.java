/*
 * Reserves the divider's intrinsic height under every row and paints divider_inspections in that
 * gap, between the parent's left and right padding. getItemOffsets keeps the space for each row,
 * while onDraw skips the last child that is currently laid out.
 */
package ru.oblavia.android.ui.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.R;

/**
 * Draws divider_inspections under every row of an inspections list except the last one.
 */
public class InspectionsDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public InspectionsDivider(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.divider_inspections);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap under a row is exactly as tall as the drawable, so it fits the drawn divider.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The bound is one less than the child count, so nothing is drawn under the last attached
        // child, and one child draws nothing.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
