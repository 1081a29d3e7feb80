/*
 * Fills an inflated effect row: setData shows the name, tints the icon and bar and resets them,
 * setProgress then moves the bar and the percent text to the effect's value, and setDataEmpty
 * switches the row to the placeholder text. The four views turn on and off together in show.
 */
package ru.oblavia.android.ui.inspection.details.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import ru.oblavia.android.R;
import ru.oblavia.android.data.response.EffectsResponse;

/**
 * One effect row (R.layout.row_effect): name, a bar in green (positive) or red (negative) and the
 * value in percent; or, with setDataEmpty, the row saying no effect was found.
 */
public class EffectView extends LinearLayout {

    private final ImageView ivEffect;
    private final ImageView ivEffectPlaceholder;
    private final TextView tvEffect;
    private final TextView tvPercentEffect;
    private final FactorProgressView progressEffect;

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.row_effect, this, true);
        ivEffect = findViewById(R.id.iv_effect);
        ivEffectPlaceholder = findViewById(R.id.iv_effect_placeholder);
        tvEffect = findViewById(R.id.tv_effect);
        tvPercentEffect = findViewById(R.id.tv_percent_effect);
        progressEffect = findViewById(R.id.progress_effect);
    }

    /**
     * Shows the effect with an empty bar; setProgress fills it.
     */
    public void setData(EffectsResponse effect) {
        // The same colour tints the icon and the bar, green for a positive effect and red for a
        // negative one.
        int color = Color.parseColor(effect.isPositive() ? "#417505" : "#D0021B");
        tvEffect.setText(effect.getName());
        ivEffect.setColorFilter(color);
        progressEffect.setProgressColor(color);
        // Setting 0 without animation cancels any running fill and leaves the bar empty until
        // setProgress.
        progressEffect.setProgress(0f, false);
        tvPercentEffect.setText("0%");
        show(true);
    }

    public void setProgress(EffectsResponse effect) {
        // The value is in percent, and the bar clamps it to 0..100 when drawing.
        progressEffect.setProgress((float) effect.getValue(), true);
        // The text shows the rounded value, so 37.6 shows as "38%".
        tvPercentEffect.setText(String.format(Locale.getDefault(), "%d%%", Math.round(effect.getValue())));
    }

    public void setDataEmpty() {
        tvEffect.setText("Эффекты не выявлены");
        // Hides the icon, bar and percent and shows the placeholder icon beside the text.
        show(false);
    }

    private void show(boolean effect) {
        ivEffect.setVisibility(effect ? View.VISIBLE : View.GONE);
        tvPercentEffect.setVisibility(effect ? View.VISIBLE : View.GONE);
        progressEffect.setVisibility(effect ? View.VISIBLE : View.GONE);
        // The placeholder is always visible exactly when the other three are hidden.
        ivEffectPlaceholder.setVisibility(effect ? View.GONE : View.VISIBLE);
    }
}
