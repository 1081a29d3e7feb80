package ru.oblavia.android.ui.main.ingredients.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One detail row of an ingredient (name, synonyms, factors) in activity_ingredient_details.
 */
public class ComponentView extends LinearLayout {

    public ComponentView(Context context) {
        super(context);
    }

    public ComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
