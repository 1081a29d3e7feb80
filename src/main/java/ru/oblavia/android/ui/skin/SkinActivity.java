/*
 * Builds the screen bound to activity_skin and hides the soft keyboard each time the screen
 * resumes. Resume and pause are logged to standard output. getBinding hands the inherited binding
 * to callers outside the activity.
 */
package ru.oblavia.android.ui.skin;

import android.os.Bundle;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivitySkinBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.util.KeyBoard;

@PerActivity
public class SkinActivity extends BaseActivity<ActivitySkinBinding, SkinMvvm.ViewModel> implements SkinMvvm.MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_skin);
        transparentStatusAndNavigation();

    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("Activity: RESUME:");
        // Hiding the keyboard in onResume rather than onCreate also covers returning to this
        // screen from another one.
        KeyBoard.hideSoftKeyboard(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("Activity: Pause:");
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public ActivitySkinBinding getBinding() {
        return this.binding;
    }
}
