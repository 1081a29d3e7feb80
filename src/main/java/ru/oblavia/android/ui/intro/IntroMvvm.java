/*
 * Contract of the intro screen: the view needs nothing, and the view model leads on to sign-in.
 */
package ru.oblavia.android.ui.intro;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Intro MVVM
 */
public interface IntroMvvm {

    interface MView extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void toAuthActivity();
    }
}
