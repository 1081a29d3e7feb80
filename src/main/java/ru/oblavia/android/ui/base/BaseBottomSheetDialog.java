/*
 * Base bottom sheet bound to a view model in the same way as BaseFragment. fragmentComponent()
 * derives an injector from the host BaseActivity's component; the subclass injects itself and
 * calls setAndBindContentView from onCreateView. The view model is attached per view and detached
 * in onDestroyView. An opener can also register one dismiss listener, which is called after the
 * sheet's own dismissal handling.
 */
package ru.oblavia.android.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import ru.oblavia.android.BR;
import ru.oblavia.android.injection.component.FragmentComponent;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Base of the bottom sheets shown from a BaseActivity; the opener can listen for the dismissal.
 */
public abstract class BaseBottomSheetDialog<B extends ViewDataBinding, V extends MvvmViewModel>
        extends BottomSheetDialogFragment {

    protected B binding;
    @Inject
    protected V viewModel;

    private FragmentComponent fragmentComponent;
    /**
     * Only one listener is kept: a later setOnDismissListener replaces it, and null removes it.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    protected final FragmentComponent fragmentComponent() {
        if (fragmentComponent == null) {
            // requireActivity throws if the sheet is not attached, and the cast throws if the host
            // is not a BaseActivity.
            fragmentComponent = ((BaseActivity<?, ?>) requireActivity()).activityComponent()
                    .fragmentComponent().create(this);
        }
        return fragmentComponent;
    }

    @SuppressWarnings("unchecked")
    protected final View setAndBindContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                               @Nullable Bundle savedInstanceState, @LayoutRes int layoutResID) {
        if (viewModel == null) {
            throw new IllegalStateException("viewModel must be injected through fragmentComponent().inject(this)");
        }
        // Not attached to container; the root is returned from onCreateView for the framework to
        // place.
        binding = DataBindingUtil.inflate(inflater, layoutResID, container, false);
        binding.setVariable(BR.vm, viewModel);
        // The sheet subclass must implement MvvmView, or this cast throws ClassCastException.
        viewModel.attachView((MvvmView) this, savedInstanceState);
        return binding.getRoot();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // Only the view side is released. viewModel stays on the fragment, so a new view rebinds
        // the same instance.
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.detachView();
        }
        binding = null;
    }
}
