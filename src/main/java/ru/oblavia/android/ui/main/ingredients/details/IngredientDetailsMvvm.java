/*
 * Pairs the ingredient details view, which declares no callbacks, with a view model whose only
 * added duty is handling the back tap.
 */
package ru.oblavia.android.ui.main.ingredients.details;

import android.view.View;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * IngredientDetails MVVM
 */

public interface IngredientDetailsMvvm {

    interface MView extends MvvmView
    {
    }

    interface ViewModel extends MvvmViewModel<MView>
    {
        void onBackClick(View view);
    }
}
