/*
 * Builds the screen bound to the activity_recovery layout: onCreate runs injection, binds the
 * content view and makes the system bars transparent, in that order. After that, pressing the
 * keyboard's Done action in the email field takes the focus off that field.
 */
package ru.oblavia.android.ui.recovery;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityRecoveryBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

@PerActivity
public class RecoveryActivity extends BaseActivity<ActivityRecoveryBinding, RecoveryMvvm.ViewModel> implements RecoveryMvvm.MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_recovery);
        transparentStatusAndNavigation();

        // Returning false marks the action as not consumed, so the default Done handling still
        // runs after the focus is cleared.
        binding.editTextEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.editTextEmail.clearFocus();
            }
            return false;
        });
    }
}
