/*
 * Pairs the launcher with its view model; the view exposes only the intent that started it, which
 * Activity's own getIntent already supplies.
 */
package ru.oblavia.android.ui.splash;

import android.content.Intent;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

public interface SplashMvvm {

    interface MView extends MvvmView {
        Intent getIntent();
    }

    interface ViewModel extends MvvmViewModel<MView> {
    }
}
