/*
 * Base view model that holds the attached view between attachView and detachView. It collects Rx
 * subscriptions in disposable, which detachView clears. Alerts are MessageDialogFragment instances
 * shown on the navigator's fragment manager.
 */
package ru.oblavia.android.ui.base.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;

public abstract class BaseViewModel<V extends MvvmView> extends BaseObservable implements MvvmViewModel<V> {

    /**
     * Null before attachView and after detachView.
     */
    private V mView;

    /**
     * Cleared with clear() rather than dispose() on detach, so the container stays usable and
     * subscriptions added after a reattach still run.
     */
    protected final CompositeDisposable disposable = new CompositeDisposable();

    public V getView() {
        return mView;
    }

    @Override
    @CallSuper
    public void attachView(@NonNull V view, @Nullable Bundle savedInstanceState) {
        mView = view;
    }

    @Override
    @CallSuper
    public void detachView() {
        mView = null;
        disposable.clear();
    }

    protected void showAlert(Navigator navigator, String message) {
        MessageDialogFragment.newInstance(message).show(navigator.getMyFragmentManager(), "dialogMessage");
    }

    protected void showErrorServerAlert(Navigator navigator, Context context) {
        // Title and message become one text, joined by a newline.
        showAlert(navigator, context.getString(R.string.error_server_title) + "\n"
                + context.getString(R.string.error_server_message));
    }

    /** The server's first reason, or the server-error alert when it gives none. */
    protected void showErrors(Navigator navigator, Context context, List<String> errors) {
        // For ["Wrong code"] the alert shows "Wrong code"; for null or an empty list the generic
        // server alert shows instead.
        if (errors != null && !errors.isEmpty()) {
            showAlert(navigator, errors.get(0));
        } else {
            showErrorServerAlert(navigator, context);
        }
    }

    protected void showOfflineAlert(Navigator navigator, Context context) {
        showAlert(navigator, context.getString(R.string.error_offline_title) + "\n"
                + context.getString(R.string.error_offline_message));
    }
}
