/*
 * Shows the premium purchase screen and lets its view model fill it. onStart asks for the package
 * list each time the screen returns to the foreground. onResume clears the loading flag and shows
 * the expiry date of a premium that is still active. onActivityResult refreshes the profile when a
 * started screen returns. getBinding hands the layout binding to the view model, which writes the
 * package cards into it.
 */
package ru.oblavia.android.ui.premium;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import java.util.Calendar;

import ru.oblavia.android.R;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.databinding.ActivityPremiumBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.util.KeyBoard;

@PerActivity
public class PremiumActivity extends BaseActivity<ActivityPremiumBinding, PremiumMvvm.ViewModel>
        implements PremiumMvvm.MView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected fields, including the view model that the calls below use.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_premium);
        transparentStatusAndNavigation();
        binding.backBtn.setOnClickListener(view -> onBackPressed());

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the package list is reloaded when the user comes back from
        // another screen, such as the payment page.
        viewModel.updatePremiums();
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyBoard.hideSoftKeyboard(this);
        // Clears the loading flag that the view model sets on clicks before it opens another
        // screen.
        viewModel.isLoading().set(false);
        Account myAccount = viewModel.getAccountLiveData().getValue();
        if (viewModel.getAccountLiveData().getValue().getPremiumExpiresDate() != null) {
            // The expiry is held in seconds. The current time is divided by 1000 before the
            // comparison, and the stored value is multiplied by 1000 before it goes into the
            // Calendar.
            if (viewModel.getAccountLiveData().getValue().getPremiumExpiresDate() > Calendar.getInstance().getTimeInMillis() / 1000) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(myAccount.getPremiumExpiresDate() * 1000l);
                String pattern = "dd.MM.yyyy";
                String dataPrem = DateFormat.format(pattern, calendar).toString();
                binding.premIsActiveTill.setText("Активен до " + dataPrem);
                binding.premIsActiveTill.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ActivityPremiumBinding getBinding() {
        return binding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled, first-user and OK results all refresh the profile, so a premium status that
        // changed during a payment screen shows up here. -100 shows an error dialog with the code
        // appended to the text. Any other code is only logged.
        switch (resultCode) {
            case RESULT_CANCELED:
                viewModel.requestProfileUpdate();
                break;
            case RESULT_FIRST_USER:
                viewModel.requestProfileUpdate();
                break;
            case RESULT_OK:
                viewModel.requestProfileUpdate();
                break;
            case -100:
                Resources resources = getResources();
                String errorText = "";
                errorText = errorText + resources.getString(R.string.an_error_has_occured);
                errorText = errorText + " " + resources.getString(R.string.error_code) + ": " + resultCode;
                errorText = errorText + " " + resources.getString(R.string.please_contact_support);
                viewModel.showMessage(errorText);
                break;
            default:
                Log.d("PremiumActivity Result", "Code: " + resultCode);
                break;
        }
    }

}
