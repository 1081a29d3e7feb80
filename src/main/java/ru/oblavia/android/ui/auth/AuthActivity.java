/*
 * Sign-in screen: injects and binds its view model, draws under transparent bars, and makes Done
 * on the e-mail field drop its focus without consuming the action (it returns false), so the
 * keyboard's usual handling still runs.
 */
package ru.oblavia.android.ui.auth;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityAuthBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

@PerActivity
public class AuthActivity extends BaseActivity<ActivityAuthBinding, AuthMvvm.ViewModel> implements AuthMvvm.MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setAndBindContentView, which throws while viewModel is still null.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_auth);
        transparentStatusAndNavigation();

        binding.editTextEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.editTextEmail.clearFocus();
            }
            return false;
        });
    }
}
