/*
 * Hosts the law info screen. It injects dependencies, binds the layout, makes the status and
 * navigation bars transparent, and hides the soft keyboard each time the screen resumes.
 */
package ru.oblavia.android.ui.lawinfo;

import android.os.Bundle;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityLawInfoBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.util.KeyBoard;

@PerActivity
public class LawInfoActivity extends BaseActivity<ActivityLawInfoBinding, LawInfoMvvm.ViewModel> implements LawInfoMvvm
        .MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_law_info);
        transparentStatusAndNavigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from another activity.
        KeyBoard.hideSoftKeyboard(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
