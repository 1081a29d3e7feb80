/*
 * Contract of every view model: attachView with the screen and its saved state, detachView when
 * the screen goes, and data-binding Observable so layouts can bind to it.
 */
package ru.oblavia.android.ui.base.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import ru.oblavia.android.ui.base.view.MvvmView;

public interface MvvmViewModel<V extends MvvmView> extends Observable {

    void attachView(V mvvmView, @Nullable Bundle savedInstanceState);

    void detachView();
}
