/*
 * Builds the screen bound to activity_referal, where one promo code field drives both the label
 * and the effect of a single button. While the user types, the label switches between next and
 * skip. A tap hides the keyboard, passes the typed text to the view model's onSendPromoClick and
 * then empties the field. The view model uses whether the text is empty to decide between sending
 * the code and moving straight on.
 */
package ru.oblavia.android.ui.referal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityReferalBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.util.KeyBoard;

@PerActivity
public class ReferalActivity extends BaseActivity<ActivityReferalBinding, ReferalMvvm.ViewModel> implements ReferalMvvm.MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_referal);
        transparentStatusAndNavigation();

        getIntent().getBundleExtra(EXTRA_ARG);

        // Button text switches between "next" and "skip" depending on whether a promo code is entered
        binding.editTextPromo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Any non-empty text counts as a code, including text made only of spaces, because
                // nothing is trimmed.
                if(cs.length() != 0){
                    binding.referBtnText.setText(getResources().getText(R.string.next));
                }else{
                    binding.referBtnText.setText(getResources().getText(R.string.skip));
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        binding.nextPromoBtn.setOnClickListener(v -> {
            KeyBoard.hideSoftKeyboard(this);
            // The text is read before the field is cleared on the next line; reversing the two
            // steps would always send an empty string.
            viewModel.onSendPromoClick(binding.editTextPromo.getText().toString());
            // Clearing fires onTextChanged with empty text, so the button label goes back to skip.
            binding.editTextPromo.setText("");
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

}
