/*
 * Navigator bound to one activity, which is the Intent context, the starter and the finisher for
 * every call. Arguments travel as a single nested Bundle under BaseActivity.EXTRA_ARG, built by
 * intent(). The result helpers set RESULT_OK on that activity.
 */
package ru.oblavia.android.ui.base.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import ru.oblavia.android.ui.base.BaseActivity;

/**
 * Navigator of one activity: starts screens from it (arguments under BaseActivity.EXTRA_ARG),
 * closes it and gives its fragment manager.
 */
public class ActivityNavigator implements Navigator {

    private final AppCompatActivity activity;

    @Inject
    public ActivityNavigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startActivity(@NonNull Class<? extends Activity> activityClass) {
        // No extras at all, so the target finds no EXTRA_ARG.
        activity.startActivity(new Intent(activity, activityClass));
    }

    @Override
    public void startActivity(@NonNull Class<? extends Activity> activityClass, Bundle args) {
        activity.startActivity(intent(activityClass, args));
    }

    @Override
    public void startActivityForResult(@NonNull Class<? extends Activity> activityClass, Bundle args, int requestCode) {
        activity.startActivityForResult(intent(activityClass, args), requestCode);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityAndFinishAll(@NonNull Class<? extends Activity> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        // NEW_TASK with CLEAR_TASK starts the target in a cleared task. finishAffinity then also
        // finishes this activity and those below it with the same affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    @Override
    public void finishActivity() {
        activity.finish();
    }

    @Override
    public void finishActivityForResult() {
        // RESULT_OK with no data Intent.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void setResultToActivity(boolean isCropped) {
        // Sets RESULT_OK with the "is_cropped" extra but does not finish; the caller still has to
        // close the activity.
        Intent data = new Intent();
        data.putExtra("is_cropped", isCropped);
        activity.setResult(Activity.RESULT_OK, data);
    }

    @Override
    public FragmentManager getMyFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    private Intent intent(Class<? extends Activity> activityClass, Bundle args) {
        Intent intent = new Intent(activity, activityClass);
        // A null args Bundle gives the same Intent as the one-argument startActivity.
        if (args != null) {
            intent.putExtra(BaseActivity.EXTRA_ARG, args);
        }
        return intent;
    }
}
