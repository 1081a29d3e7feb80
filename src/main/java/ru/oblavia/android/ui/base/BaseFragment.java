/*
 * Base fragment bound to a view model. fragmentComponent() builds an injector from the hosting
 * BaseActivity's component once per fragment. setAndBindContentView inflates without attaching,
 * binds the view model as BR.vm and attaches the fragment as its view. onDestroyView detaches it
 * and drops the binding.
 */
package ru.oblavia.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.oblavia.android.BR;
import ru.oblavia.android.injection.component.FragmentComponent;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Base of the fragments shown inside a BaseActivity: fragmentComponent().inject(this), then
 * setAndBindContentView in onCreateView.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends MvvmViewModel> extends Fragment {

    protected B binding;
    @Inject
    protected V viewModel;

    private FragmentComponent fragmentComponent;

    protected final FragmentComponent fragmentComponent() {
        if (fragmentComponent == null) {
            // Throws if the fragment is not attached or its host is not a BaseActivity.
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
        binding = DataBindingUtil.inflate(inflater, layoutResID, container, false);
        binding.setVariable(BR.vm, viewModel);
        // The fragment must implement MvvmView, or this cast throws ClassCastException.
        viewModel.attachView((MvvmView) this, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.detachView();
        }
        // viewModel is kept, unlike in BaseActivity.onDestroy, so a recreated view reuses it.
        binding = null;
    }
}
