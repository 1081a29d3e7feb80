/*
 * Navigation actions a view model calls without holding an activity: starting screens with or
 * without an arguments Bundle or for a result, restarting the task, finishing, setting a crop
 * result, and reaching the fragment manager that alerts are shown on.
 */
package ru.oblavia.android.ui.base.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public interface Navigator {

    void startActivity(@NonNull Class<? extends Activity> activityClass);

    void startActivity(@NonNull Class<? extends Activity> activityClass, Bundle args);

    void startActivityForResult(@NonNull Class<? extends Activity> activityClass, Bundle args, int requestCode);

    void startActivityForResult(@NonNull Intent intent, int requestCode);

    void startActivityAndFinishAll(@NonNull Class<? extends Activity> activityClass);

    void finishActivity();

    void finishActivityForResult();

    void setResultToActivity(boolean isCropped);

    FragmentManager getMyFragmentManager();
}
