/*
 * Declares the contract between RegActivity and its view model: the view adds nothing to MvvmView,
 * and the view model opens a link and reacts to a next-button click.
 */
package ru.oblavia.android.ui.reg;

import android.view.View;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Reg MVVM
 */

public interface RegMvvm {

    interface MView extends MvvmView
    {
    }

    interface ViewModel extends MvvmViewModel<MView>
    {
        void openUrl(String url);

        void onNextClick(View view);
    }
}
