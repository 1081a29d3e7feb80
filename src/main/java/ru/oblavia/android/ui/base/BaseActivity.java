/*
 * Base activity that wires a screen to its view model. activityComponent() builds the injector
 * once, and the subclass injects itself. setAndBindContentView then inflates the layout, makes the
 * activity the binding's lifecycle owner, puts the view model under BR.vm and attaches the
 * activity as its view. onDestroy detaches the view model and drops both references, so neither is
 * usable after it.
 */
package ru.oblavia.android.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import javax.inject.Inject;

import ru.oblavia.android.BR;
import ru.oblavia.android.CBApp;
import ru.oblavia.android.injection.component.ActivityComponent;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Base of every screen: the subclass calls activityComponent().inject(this), then
 * setAndBindContentView, which binds the view model as BR.vm and attaches the screen to it.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends MvvmViewModel> extends AppCompatActivity {

    /**
     * Key of the arguments Bundle that the navigator puts into the starting Intent.
     */
    public static final String EXTRA_ARG = "_args";

    /**
     * Null until setAndBindContentView, and null again after onDestroy.
     */
    protected B binding;
    @Inject
    protected V viewModel;

    private ActivityComponent activityComponent;

    /**
     * Built lazily and cached per activity instance. Fragments and bottom sheets hosted here
     * create their own components from it.
     */
    protected final ActivityComponent activityComponent() {
        if (activityComponent == null) {
            activityComponent = CBApp.getAppComponent().activityComponent().create(this);
        }
        return activityComponent;
    }

    @SuppressWarnings("unchecked")
    protected final void setAndBindContentView(@Nullable Bundle savedInstanceState, @LayoutRes int layoutResID) {
        if (viewModel == null) {
            // Fails fast when the subclass skipped injection, rather than binding a null vm.
            throw new IllegalStateException("viewModel must be injected through activityComponent().inject(this)");
        }
        binding = DataBindingUtil.setContentView(this, layoutResID);
        // Bindings that read LiveData follow it only with a lifecycle owner.
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.vm, viewModel);
        // The cast needs the subclass to implement MvvmView; otherwise it throws
        // ClassCastException.
        viewModel.attachView((MvvmView) this, savedInstanceState);
    }

    /**
     * Lets the content draw under transparent status and navigation bars.
     */
    protected void transparentStatusAndNavigation() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on and
        // FLAG_TRANSLUCENT_STATUS off, hence the clear and the add before the colours are set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    protected String string(@StringRes int resId) {
        return getString(resId);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        // viewModel may be null here if injection never ran.
        if (viewModel != null) {
            viewModel.detachView();
        }
        binding = null;
        viewModel = null;
    }
}
