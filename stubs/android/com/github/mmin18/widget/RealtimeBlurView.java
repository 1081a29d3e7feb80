/*
 * Stand-in for com.github.mmin18.widget.RealtimeBlurView (not served): a plain view; it does not
 * blur what lies behind it (the layout's background colour gives the veil).
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
